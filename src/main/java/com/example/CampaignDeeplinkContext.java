package com.example;

import android.app.Activity;
import android.content.Intent;

/** Opens a campaign as a popup (DynamicDialogActivity) for a result, so the caller can refresh when it is done. */
public final class CampaignDeeplinkContext {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final void showCampaignPopup(Activity activity, String campaignId, int requestCode) {
            // The activity is named by a string, so a renamed or moved class fails only when this
            // runs.
            Intent intent = new Intent().setClassName(activity, "core.loggedIn.dynamicdialog.DynamicDialogActivity");
            intent.putExtra("campaign_id", campaignId);
            // The result returns to the caller's onActivityResult under requestCode.
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
