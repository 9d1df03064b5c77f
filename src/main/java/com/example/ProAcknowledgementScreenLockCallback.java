/*
 * Shows the acknowledgement pop-up dialog once ScreenLockManager grants this callback the screen.
 * On grant it checks the activity stored by ProviderAgreementHandler, and if that activity is
 * destroyed it removes itself so the lock passes on. Otherwise it builds the dialog from its
 * content and its own id, commits it through the activity's fragment manager, and logs a shown
 * event with the current agreement version. Its priority is PRIORITY_HIGH, which is 90.
 */
package com.example;

import androidx.fragment.app.FragmentManager;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.ongoingfragments.proack.ProAcknowledgementDialog;

import models.ProAcknowledgementContent;

public final class ProAcknowledgementScreenLockCallback extends ScreenLockManager.ScreenLockCallback {
    final ProAcknowledgementContent proAcknowledgementContent;

    ProAcknowledgementScreenLockCallback(ProAcknowledgementContent proAcknowledgementContent) {
        this.proAcknowledgementContent = proAcknowledgementContent;
    }

    @Override
    public void requestGranted() {
        super.requestGranted();
        FragmentUtils.DimensionConverter dimensionConverter = FragmentUtils.converter;
        BaseActivity currentActivity = ProviderAgreementHandler.mActivity;
        if (dimensionConverter.isActivityDestroyed(currentActivity)) {
            ScreenLockManager.getInstance().removeCallback(getId());
            return;
        }
        ProAcknowledgementDialog dialog = ProAcknowledgementDialog.Companion.getInstance(this.proAcknowledgementContent, false, getId());
        BaseActivity hostActivity = ProviderAgreementHandler.mActivity;
        FragmentManager supportFragmentManager = hostActivity.getSupportFragmentManager();
        dialog.commitFragment(supportFragmentManager, "");
        AnalyticsEventLogger.logValue("home_page_terms_dialog_shown_loaded", ProviderAgreementHandler.agreementVersion);
    }

    @Override
    public int getPriority() {
        return ScreenLockManager.PRIORITY_HIGH;
    }
}
