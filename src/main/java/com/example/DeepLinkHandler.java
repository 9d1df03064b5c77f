package com.example;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Opens what a campaign leads to: a campaign with pages shows them in DynamicDialogActivity (its
 * id, pages and languages as extras); one without pages routes its target through
 * AppNavigator (the target is a screen's route). The "for result" forms start the dialog under the caller's request code.
 */
public class DeepLinkHandler {
    /**
     * The dialog is started by class name. If the app has no such activity, starting it throws
     * ActivityNotFoundException.
     */
    private static final String DYNAMIC_DIALOG = "core.loggedIn.dynamicdialog.DynamicDialogActivity";
    private final AppCompatActivity activity;

    /** What the screen that launched a campaign hears back; a screen takes only what it needs. */
    public interface PickerCallback {
        /** A screen was opened that gives no result: the flow goes on when the caller resumes. */
        default void setResumePending() {
        }

        /** The campaign had nothing to open. */
        default void onAcknowledged() {
        }

        default void onDialogError(String dialogTag) {
        }
    }

    public DeepLinkHandler(AppCompatActivity activity) {
        this.activity = activity;
    }

    /** Null when the campaign has no pages to show. */
    private Intent dialogIntent(CampaignAction campaign, Bundle extras) {
        // A campaign whose pages are null goes to its target instead. Pages are sent as text
        // through toString.
        if (campaign == null || campaign.getPages() == null) {
            return null;
        }
        Intent intent = new Intent().setClassName(activity, DYNAMIC_DIALOG);
        // Caller extras go in first, so the campaign keys written below replace any extras with
        // the same names.
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra("campaign_id", campaign.getCampaignId());
        intent.putExtra("pages", campaign.getPages().toString());
        intent.putExtra("language_label", campaign.getLanguageLabel());
        intent.putExtra("next_language", campaign.getNextLanguage());
        return intent;
    }

    /** Routes the target of a campaign without pages; false when it has none. */
    private boolean openTarget(CampaignAction campaign, String source) {
        // A null or empty target means there is nothing to open.
        if (campaign == null || campaign.getTarget() == null || campaign.getTarget().isEmpty()) {
            return false;
        }
        Bundle params = new Bundle();
        params.putString("source", source);
        AppNavigator.openScreen(activity, campaign.getTarget(), params);
        return true;
    }

    public void launch(int requestCode, CampaignAction campaign, PickerCallback callback) {
        // When ActivityUtils.isActivityInvalid is true, nothing starts and the callback is never
        // called.
        if (ActivityUtils.isActivityInvalid(activity)) {
            return;
        }
        Intent intent = dialogIntent(campaign, null);
        if (intent == null) {
            // Routing to a screen gives no result, so the caller is told to resume. If there was
            // nothing to open, that is acknowledged straight away.
            if (openTarget(campaign, null)) {
                callback.setResumePending();
            } else {
                callback.onAcknowledged();
            }
            return;
        }
        // Only launch catches ActivityNotFoundException, and it reports it with the campaign id as
        // the dialog tag.
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            callback.onDialogError(campaign.getCampaignId());
        }
    }

    /** The dialog's result comes back to the fragment under requestCode. */
    public void handleLink(int requestCode, CampaignAction campaign, Fragment fragment, Bundle extras) {
        // There is no activity check here. For a routed target, the source is read from extras.
        Intent intent = dialogIntent(campaign, extras);
        if (intent == null) {
            openTarget(campaign, extras != null ? extras.getString("source") : null);
            return;
        }
        fragment.startActivityForResult(intent, requestCode);
    }

    public void handleCampaign(CampaignAction campaign) {
        if (ActivityUtils.isActivityInvalid(activity)) {
            return;
        }
        Intent intent = dialogIntent(campaign, null);
        if (intent == null) {
            openTarget(campaign, null);
            return;
        }
        // No result is asked for and there is no callback to tell.
        activity.startActivity(intent);
    }
}
