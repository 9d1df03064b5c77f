/*
 * Saves one category preference section for a provider category and city by sending it to the save
 * preference endpoint. The section is serialized with Gson and nested under value in the body. The
 * reply is parsed back into a section and handed to the calling context, and errors call its
 * onError.
 */
package com.example;

import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.nonbooking.newleads.leadpreference.categoryprefrence.CategoryPreferenceSection;

import org.json.JSONException;
import org.json.JSONObject;

public class SavePreferenceRequest extends BaseOperation {

	public SavePreferenceRequest(String providerCategoryKey, String serviceCityKey, CategoryPreferenceSection preferenceSection) {

		String path = ApiConfig.baseUrl + "categorypreference/savepreference";
		JSONObject body = buildBody(providerCategoryKey, serviceCityKey, preferenceSection);
		request = new AuthenticatedJsonRequest(2, path, body, getSuccessListener(), getErrorListener());
	}

	private JSONObject buildBody(String providerCategoryKey, String serviceCityKey, CategoryPreferenceSection preferenceSection) {

		JSONObject body = new JSONObject();
		// A JSON error at any put stops the remaining puts and is only logged; the partly built
		// body is still sent.
		try {
			body.put("provider_category_key", providerCategoryKey);
			body.put("city_key", serviceCityKey);

			Gson gson = new Gson();
			String preference = gson.toJson(preferenceSection, CategoryPreferenceSection.class);
			// The JSON text is parsed back into a JSONObject so it nests as an object rather than
			// as a quoted string.
			body.put("value", new JSONObject(preference));
		} catch (JSONException e) {
			ErrorLogger.logHandledException(e);
		}

		return body;
	}

	@Override
	protected boolean doOnSuccess(JSONObject result) {

		SavePreferenceCallback cb = (SavePreferenceCallback) getContext();
		if (cb != null) {
			CategoryPreferenceSection categoryPreferenceSection = CategoryPreferenceSection.fromJson(result);
			cb.onSuccess(categoryPreferenceSection);
			return true;
		}

		return false;
	}

	@Override
	protected void dispatchResult(UCApiError error) {

		SavePreferenceCallback cb = (SavePreferenceCallback) getContext();
		if (cb != null) {
			cb.onError();
		}
	}
}
