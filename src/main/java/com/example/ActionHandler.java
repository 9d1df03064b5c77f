package com.example;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

/**
 * Opens what a campaign leads to: its pages in the dynamic dialog, its target screen, or a deep
 * link. The campaign id it is made for (if any) goes along as the source of what it opens.
 */
public class ActionHandler {
    private final AppCompatActivity activity;
    private final String campaignId;

    public ActionHandler(AppCompatActivity activity) {
        // Without a campaign, deep links are routed with a null campaign id.
        this(activity, null);
    }

    public ActionHandler(AppCompatActivity activity, String campaignId) {
        this.activity = activity;
        this.campaignId = campaignId;
    }

    public void handle(CampaignAction campaignDialog) {
        // Only the activity is passed on; this handler's campaign id does not go with it.
        new DeepLinkHandler(activity).handleCampaign(campaignDialog);
    }

    /** A deep link (a route id, with its extra data if any) goes through the app's router. */
    public void handleAction(String deepLink, JSONObject extraData) {
        DeepLinkRouter.routeDeepLink(activity, campaignId, deepLink, extraData);
    }

    /**
     * The result a screen opened for the campaign sends back. None of the screens this handler
     * opens is started for a result, so there is nothing to act on.
     */
    public void handleResult(Intent data) {
    }

    /** An in-app screen, named by its route, opened for the campaign. */
    public void openInAppScreen(String target, String campaignId) {
        Bundle params = new Bundle();
        // The argument, not this handler's campaign id, is what goes into the params.
        params.putString("campaign_id", campaignId);
        AppNavigator.openScreen(activity, target, params);
    }
}
