/*
 * API context that receives the upgraded option with a popup message and title, or a bare error
 * signal.
 */
package com.example;

import com.welbevia.provider.welbevia_android_provider.nonbooking.newleads.leadpreference.multiselectoption.MultiSelectOption;

public interface UpgradePriceTagCallback extends ApiContext {

	void onSuccess(MultiSelectOption option, String popupMessage, String popupTitle);

	void onError();
}
