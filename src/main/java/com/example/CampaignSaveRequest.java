package com.example;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The answers a campaign dialog asks to save, with the campaign they belong to. The callback gets
 * them as a JSON object to complete and send (SaveResponseHandler).
 */
public class CampaignSaveRequest {

    public interface Callback {
        void onSaveResponse(JSONObject campaignAction);
    }

    private final String campaignId;
    private final String response;

    public CampaignSaveRequest(String campaignId, String response) {
        this.campaignId = campaignId;
        this.response = response;
    }

    public void execute(Callback callback) {
        JSONObject body;
        try {
            // A null or empty response starts from an empty object. "campaign_id" overwrites any
            // such key already in the response.
            body = response == null || response.isEmpty() ? new JSONObject() : new JSONObject(response);
            body.put("campaign_id", campaignId);
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
            // When the response cannot be parsed, it is logged and the callback is never called.
            return;
        }
        // The callback runs synchronously on the caller's thread.
        callback.onSaveResponse(body);
    }
}
