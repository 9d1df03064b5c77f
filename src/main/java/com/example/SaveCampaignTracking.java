package com.example;

import com.android.volley.Request;

import org.json.JSONObject;

/** Records which content of which campaign page was tapped; nobody waits for the result. */
public class SaveCampaignTracking extends BaseOperation {

    public SaveCampaignTracking(JSONObject body) {
        request = new AuthenticatedJsonRequest(Request.Method.POST, ApiConfig.BASE_URL + "providers/campaign/saveTracking", body, getSuccessListener(), getErrorListener());
    }

    @Override
    protected boolean doOnSuccess(JSONObject successData) {
        // Nothing is parsed or passed on, and the response body is dropped.
        return true;
    }
}
