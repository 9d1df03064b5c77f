package com.example;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callbacks for a decline reasons response or an API error.
 */
public interface DeclineReasonsResponseListener extends IBaseOperation {

	void onResponse(JSONObject json) throws JSONException;

	void onError(UCApiError apiError);

}
