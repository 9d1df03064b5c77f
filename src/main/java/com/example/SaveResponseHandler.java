package com.example;

import org.json.JSONObject;

/** Sends a campaign's saved answers (providers/campaign/saveResponse). */
public class SaveResponseHandler {
    private final JSONObject campaignAction;

    public SaveResponseHandler(JSONObject campaignAction) {
        this.campaignAction = campaignAction;
    }

    public void handle() {
        // Each call sends the same action object again as a new request.
        new SaveCampaignResponse(campaignAction).execute();
    }
}
