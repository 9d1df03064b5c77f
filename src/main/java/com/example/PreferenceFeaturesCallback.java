/*
 * API context that receives the parsed category preference on success, or a bare error signal.
 */
package com.example;

import com.welbevia.provider.welbevia_android_provider.nonbooking.newleads.leadpreference.categoryprefrence.CategoryPreference;

public interface PreferenceFeaturesCallback extends ApiContext {

	void onSuccess(CategoryPreference categoryPreference);

	void onError();
}
