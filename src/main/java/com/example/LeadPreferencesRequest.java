/*
 * Fetches the provider's lead preferences from an authenticated endpoint and hands the parsed
 * response to the calling context's bind. On an error it asks that context to reload.
 */
package com.example;

import org.json.JSONObject;

public class LeadPreferencesRequest extends BaseOperation {

	public LeadPreferencesRequest() {

		String path = ApiConfig.baseUrl + "categorypreference/leadpreferences";
		request = new AuthenticatedJsonRequest(0, path, getSuccessListener(), getErrorListener());
	}

	@Override
	protected boolean doOnSuccess(JSONObject result) {

		OperationCallbacks cb = (OperationCallbacks) getContext();
		if (cb != null) {
			cb.bind(LeadPreferenceResponse.fromJson(result));
			return true;
		}

		// False when no context is attached, so nothing was bound.
		return false;
	}

	@Override
	protected void dispatchResult(UCApiError error) {

		OperationCallbacks cb = (OperationCallbacks) getContext();
		if (cb != null) {
			cb.reload();
		}
	}
}
