/*
 * Sends an upgrade request for a provider category and city, with upgradeData nested as a JSON
 * object. The reply is parsed into a MultiSelectOption and handed to the calling context with its
 * popup message and title. Errors call only the context's onError.
 */
package com.example;

import com.welbevia.provider.welbevia_android_provider.nonbooking.newleads.leadpreference.multiselectoption.MultiSelectOption;

import org.json.JSONException;
import org.json.JSONObject;

public class UpgradePriceTagRequest extends BaseOperation {

	public UpgradePriceTagRequest(String providerCategoryKey, String serviceCityKey, String upgradeData) {

		String path = ApiConfig.baseUrl + "categorypreference/upgradepricetag";
		JSONObject body = buildBody(providerCategoryKey, serviceCityKey, upgradeData);
		request = new AuthenticatedJsonRequest(2, path, body, getSuccessListener(), getErrorListener());
	}

	private JSONObject buildBody(String providerCategoryKey, String serviceCityKey, String upgradeData) {

		JSONObject body = new JSONObject();
		try {
			body.put("provider_category_key", providerCategoryKey);
			body.put("city_key", serviceCityKey);
			// If upgradeData does not parse as a JSON object, the JSONException is logged and the
			// body goes out without upgrade_data.
			body.put("upgrade_data", new JSONObject(upgradeData));
		} catch (JSONException e) {
			ErrorLogger.logHandledException(e);
		}
		return body;
	}

	@Override
	protected boolean doOnSuccess(JSONObject result) {

		UpgradePriceTagCallback cb = (UpgradePriceTagCallback) getContext();
		if (cb != null) {
			MultiSelectOption option = MultiSelectOption.fromJson(result);
			// optString returns an empty string rather than null when a popup field is missing.
			cb.onSuccess(option, result.optString("popup_message"), result.optString("popup_title"));
			return true;
		}

		return false;
	}

	@Override
	protected void dispatchResult(UCApiError error) {

		UpgradePriceTagCallback cb = (UpgradePriceTagCallback) getContext();
		if (cb != null) {
			cb.onError();
		}
	}
}
