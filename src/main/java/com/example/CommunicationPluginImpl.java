/*
 * Singleton communication plugin that turns plugin requests into device actions. A call request
 * hands the number to ActivityUtils. A share request is wrapped in a ShareIntentModel and passed
 * to AppUtils together with a PermissionManager created from the calling activity.
 */
package com.example;

import android.app.Activity;

import com.welbevia.provider.welbevia_android_provider.leads.templatelisting.ShareAppModel;
import com.welbevia.provider.welbevia_android_provider.leads.templatelisting.ShareIntentModel;

public final class CommunicationPluginImpl extends CommunicationPlugin {
    public static final CommunicationPluginImpl INSTANCE = new CommunicationPluginImpl();

    private static PermissionManager mPermissionManager;

    private CommunicationPluginImpl() {
    }
    @Override
    public void call(CallPluginData callPluginData, Activity activity) {
        ActivityUtils.INSTANCE.startCall(activity, callPluginData.getNumber());
    }

    @Override
    public void openShareApp(ShareAppPluginData shareAppPluginData, Activity activity) {
        // Rebuilt on every share from the current activity and stored in a static field, so it
        // refers to the most recent caller.
        mPermissionManager = PermissionManager.create(activity);
        // The same name and link fill both ShareAppModel slots; the two middle arguments are null.
        ShareIntentModel shareIntentModel = new ShareIntentModel(shareAppPluginData.getName(), null, null, new ShareAppModel(shareAppPluginData.getName(), shareAppPluginData.getLink()), new ShareAppModel(shareAppPluginData.getName(), shareAppPluginData.getLink()));
        // When no manager could be created, the share is skipped without any error.
        if (mPermissionManager == null) return;
        AppUtils.shareThroughIntent(activity, shareIntentModel, mPermissionManager);
    }
}
