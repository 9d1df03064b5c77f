package com.example;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

/**
 * Opens what a campaign dialog leads to, from the screen hosting it: a web page, an in-app feature
 * (a deep link route, or the overlay permission), or a campaign video, whose progress comes back
 * to the screen under request code 25.
 */
public class CampaignNavigator {
    /**
     * The hosting screen matches this code in onActivityResult to read the video's progress.
     */
    public static final int VIDEO_REQUEST_CODE = 25;

    public static void openAction(WeakReference<AppCompatActivity> ref, String source, String data) {
        AppCompatActivity activity = ref.get();
        // Opens nothing if the weak reference no longer holds the activity or ActivityUtils finds
        // it invalid.
        if (ActivityUtils.isActivityInvalid(activity)) {
            return;
        }
        DeepLinkRouter.openWebView(activity, source, data, StringResolver.getString(ResourceIds.string.welbevia));
    }

    public static void openActionInApp(WeakReference<AppCompatActivity> ref, String source, String data) {
        AppCompatActivity activity = ref.get();
        if (ActivityUtils.isActivityInvalid(activity) || data == null) {
            return;
        }
        // Case is ignored for this one key. Any other text is routed as a deep link.
        if (data.equalsIgnoreCase("overlay_permission")) {
            DeepLinkRouter.requestOverlayPermission(activity, ServiceConstants.ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE);
        } else {
            DeepLinkRouter.handleDeepLink(activity, source, data);
        }
    }

    public static void openCampaignMeta(WeakReference<AppCompatActivity> ref, CampaignMetaData meta, String campaignId) {
        AppCompatActivity activity = ref.get();
        if (ActivityUtils.isActivityInvalid(activity) || meta == null) {
            return;
        }
        // The watched progress comes back to the screen under VIDEO_REQUEST_CODE.
        DeepLinkRouter.openYouTubeCampaign(activity, VIDEO_REQUEST_CODE, "dynamic_dialog", campaignId, meta, null);
    }
}
