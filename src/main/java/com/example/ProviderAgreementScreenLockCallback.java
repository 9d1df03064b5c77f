/*
 * Shows the provider agreement bottom sheet once ScreenLockManager grants this callback the
 * screen. On grant it checks the activity stored by the handler and the fetched sheet model, and
 * if either check fails it removes itself so the next queued callback runs. Otherwise it asks
 * ProviderAgreementHandler for a sheet wired to the handler's click listener, shows it under the
 * tag "provider_agreement", and logs a shown event with the agreement version.
 */
package com.example;

import androidx.fragment.app.FragmentManager;

import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheet;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel;
import com.welbevia.provider.welbevia_android_provider.utils.blockerdialog.ProviderAgreementDataModel;

public final class ProviderAgreementScreenLockCallback extends ScreenLockManager.ScreenLockCallback {
    final ProviderAgreementDataModel providerAgreementDataModel;

    ProviderAgreementScreenLockCallback(ProviderAgreementDataModel providerAgreementDataModel) {
        this.providerAgreementDataModel = providerAgreementDataModel;
    }

    @Override
    public void requestGranted() {
        super.requestGranted();
        FragmentUtils.DimensionConverter dimensionConverter = FragmentUtils.converter;
        BaseActivity currentActivity = ProviderAgreementHandler.mActivity;
        if (dimensionConverter.isActivityDestroyed(currentActivity)) {
            // removeCallback grants the next queued callback from inside this grant, re-entering
            // the manager's synchronized methods, which Java monitors allow.
            ScreenLockManager.getInstance().removeCallback(getId());
            return;
        }
        GenericVDLBottomSheetModel bottomSheetModel = this.providerAgreementDataModel.getBottomSheetModel();
        // With no sheet model nothing is shown, so the callback removes itself and frees the lock.
        if (bottomSheetModel == null) {
            ScreenLockManager.getInstance().removeCallback(getId());
            return;
        }
        if (bottomSheetModel != null) {
            GenericVDLBottomSheet bottomSheetInstance = ProviderAgreementHandler.INSTANCE.getBottomSheetInstance(bottomSheetModel);
            if (bottomSheetInstance != null) {
                BaseActivity hostActivity = ProviderAgreementHandler.mActivity;
                FragmentManager supportFragmentManager = hostActivity.getSupportFragmentManager();
                bottomSheetInstance.show(supportFragmentManager, "provider_agreement");
            }
            // The event is logged even when no sheet instance was produced.
            AnalyticsEventLogger.logValue("provider_agreement_shown_loaded", ProviderAgreementHandler.agreementVersion);
        }
    }

    @Override
    public int getPriority() {
        return ScreenLockManager.PRIORITY_HIGH;
    }
}
