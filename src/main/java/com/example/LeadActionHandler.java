/*
 * Handles a tap on an educative lead in two steps. It logs the click and reports it to the server
 * through EducativeResponseOperation. Then it routes by the lead's action type: "web" opens a
 * listing URL, "inapp" follows a deep link, "tat" parses the action data into a CampaignAction for
 * ActionHandler, and "tat_redirection" hands off to AppNavigator. The activity is held only
 * through a WeakReference, and the listener receives the server reply.
 */
package com.example;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.welbevia.provider.welbevia_android_provider.leads.educativelead.EducativeLead;

import java.lang.ref.WeakReference;

public class LeadActionHandler {
    WeakReference<Activity> activityRef = null;
    EducativeLeadListener callback = null;

    public LeadActionHandler(Activity activity, EducativeLeadListener callback) {
        this.activityRef = new WeakReference<>(activity);
        this.callback = callback;
    }

    public void openEducativeLead(EducativeLead lead) {
        // The reply reaches callback: onLeadSelected on success, onFinished on error.
        new EducativeResponseOperation(lead).attachContext(callback);
    }

    /**
     * When called from onEducativeLeadClicked, actionType holds the lead's action URL. A value of
     * "inappscreen" therefore opens an in-app screen, and any other non-empty value uses
     * ActionHandler.handle.
     */
    public void handleAction(CampaignAction campaignAction, String actionType, String campaignId, String campaignTitle) {
        // Stops without acting when the action is null, its target is empty or actionType is
        // empty. For example, a "tat" lead whose data failed to parse arrives here with a null
        // action.
        if (campaignAction == null || TextUtils.isEmpty(campaignAction.getTarget())) {
            return;
        }
        if (TextUtils.isEmpty(actionType)) {
            return;
        }

        if (activityRef != null) {
            ActionHandler actionHandler = new ActionHandler((AppCompatActivity) activityRef.get(), campaignId);
            switch (actionType) {
                case "inappscreen":
                    actionHandler.openInAppScreen(campaignAction.getTarget(), campaignId);
                    break;
                default:
                    actionHandler.handle(campaignAction);
            }
        }
    }

    public void openLeadUrl(String url) {
        if (TextUtils.isEmpty(url))
            return;

        DeepLinkRouter.handleDeepLink(activityRef.get(), "educative_lead", url);
    }

    public void openLeadsListing(String url) {
        DeepLinkRouter.openUrlWithDefaults((Context) activityRef.get(), "new_leads_listing", url);

    }

    public void onEducativeLeadClicked(EducativeLead educativeLead) {
        AnalyticsEventLogger.logValue("new_leads_listing_open_educative_lead_clicked", educativeLead.getCampaignId());
        // The server report is sent before routing, even when the lead has no action.
        openEducativeLead(educativeLead);

        if (educativeLead.getAction() == null)
            return;

        String url = educativeLead.getAction().getUrl();

        // Types other than these four do nothing more. A null type throws NullPointerException, as
        // any switch on a String does.
        switch (educativeLead.getAction().getType()) {
            case "web":
                openLeadsListing(url);
                break;
            case "tat":
                String title = educativeLead.getDescription();
                JsonObject block = educativeLead.getAction().getData();
                CampaignAction action = null;
                if (block != null) {
                    try {
                        action = CampaignAction.fromJson(block);
                    } catch (Exception e) {
                        ErrorLogger.logHandledException(e);
                    }
                }
                handleAction(action, url, educativeLead.getCampaignId(), title);
                break;
            case "inapp":
                openLeadUrl(url);
                break;
            case "tat_redirection":
                AppNavigator.openRedirection((Context) activityRef.get(), educativeLead.getSourceId(), educativeLead.getSourceType(), educativeLead.getAction().getData());
                break;
        }
    }
}
