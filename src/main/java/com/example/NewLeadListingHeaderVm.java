package com.example;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import com.welbevia.provider.welbevia_android_provider.alert.v2.AlertListingActivity;

/**
 * The new-lead list's header: what its toolbar entries (wallet, alerts, digital profile) open.
 */
public final class NewLeadListingHeaderVm extends ViewModel {
    private final NewLeadListingHeaderListener listener;
    private boolean dynamicDialogShown;

    public NewLeadListingHeaderVm(NewLeadListingHeaderListener listener) {
        this.listener = listener;
    }

    public void onWalletClicked() {
        listener.loadCredit();
    }

    public void onAlertClicked() {
        AnalyticsEventLogger.logEvent("new_leads_listing_alerts_clicked");
        Context context = AppManager.getAppContext();
        Intent intent = new Intent(context, AlertListingActivity.class);
        intent.putExtra("source", "new_leads_listing");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The configured digital profile page, or the in-app ID card when there is none. */
    public void onDigitalProfileClicked() {
        AppConfigRecord appConfig = SessionManager2.getInstance().getAppConfig();
        String url = appConfig != null ? appConfig.getDigitalProfile() : null;
        if (TextUtils.isEmpty(url)) {
            listener.loadDigitalProfileRN();
        } else {
            listener.loadDigitalProfile(url);
        }
    }

    public void onDynamicDialogLoaded(boolean shown) {
        dynamicDialogShown = shown;
    }

    /** The header holds no list of its own, so there is nothing to scroll. */
    public void onScrollToTop() {
    }
}
