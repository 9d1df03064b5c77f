/*
 * API context that receives the saved preference section parsed from the server's reply, or only
 * the fact that the save failed.
 */
package com.example;

import com.welbevia.provider.welbevia_android_provider.nonbooking.newleads.leadpreference.categoryprefrence.CategoryPreferenceSection;

public interface SavePreferenceCallback extends ApiContext {

	void onSuccess(CategoryPreferenceSection preferenceSection);

	void onError();
}
