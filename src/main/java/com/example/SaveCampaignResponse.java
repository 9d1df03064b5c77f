package com.example;

import com.android.volley.Request;

import org.json.JSONObject;

/** Sends a campaign's answers, last page and button, and watched videos; nobody waits for the result. */
public class SaveCampaignResponse extends BaseOperation {

    public SaveCampaignResponse(JSONObject body) {
        // The request body is the given object as it stands.
        request = new AuthenticatedJsonRequest(Request.Method.POST, ApiConfig.BASE_URL + "providers/campaign/saveResponse", body, getSuccessListener(), getErrorListener());
    }

    @Override
    protected boolean doOnSuccess(JSONObject successData) {
        // Nothing is parsed or passed on, and the response body is dropped.
        return true;
    }
}
