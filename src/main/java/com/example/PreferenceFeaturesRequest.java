/*
 * Fetches preference features for a provider category and a global category, both appended to the
 * path as segments. The parsed CategoryPreference goes to the calling context, and any error calls
 * only the context's onError.
 */
package com.example;

import com.welbevia.provider.welbevia_android_provider.nonbooking.newleads.leadpreference.categoryprefrence.CategoryPreference;

import org.json.JSONObject;

public class PreferenceFeaturesRequest extends BaseOperation {

	public PreferenceFeaturesRequest(String providerCategoryKey, String globalCategoryKey) {

		// Keys are joined in as given, so a null key becomes the literal text null in the path.
		String path = ApiConfig.baseUrl + "categorypreference/preferencefeatures/" + providerCategoryKey + "/" + globalCategoryKey;
		request = new AuthenticatedJsonRequest(0, path, getSuccessListener(), getErrorListener());
	}

	@Override
	protected boolean doOnSuccess(JSONObject result) {

		PreferenceFeaturesCallback cb = (PreferenceFeaturesCallback) getContext();
		if (cb != null) {
			cb.onSuccess(CategoryPreference.fromJson(result));
			return true;
		}

		// False when no context is attached.
		return false;
	}

	@Override
	protected void dispatchResult(UCApiError error) {

		PreferenceFeaturesCallback cb = (PreferenceFeaturesCallback) getContext();
		if (cb != null) {
			cb.onError();
		}
	}
}
