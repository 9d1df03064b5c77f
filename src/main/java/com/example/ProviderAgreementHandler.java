/*
 * Runs the provider agreement flow through one shared instance and static state. initialize stores
 * the activity and the blocker dialog type, then starts a fetch. On success, if the activity is
 * still alive, it queues either a pop-up dialog (when acknowledgement content is present) or a
 * bottom sheet with ScreenLockManager. Bottom-sheet clicks are handled here, where accepting opens
 * a location fetch, and sendAcknowledgmentToServer later posts the acceptance with the stored
 * version. The result refreshes the session and logs an event, or shows a toast on error.
 * initialize must run first because every path reads mActivity.
 */
package com.example;

import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.IGenericVdlBottomSheetClickListener;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;

import com.welbevia.designcomponents.genericModels.ClickData;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheet;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel;
import com.welbevia.provider.welbevia_android_provider.utils.blockerdialog.BlockerDialog;
import com.welbevia.provider.welbevia_android_provider.utils.blockerdialog.ProviderAgreementDataModel;

import models.ProAcknowledgementContent;

public final class ProviderAgreementHandler implements GetProviderAgreementOperation.IGetBlockerDialogOperation, SaveProviderAgreementAcceptanceOperation.ISaveBlockerDataOperation, IGenericVdlBottomSheetClickListener {
    /**
     * Holds the dialog type from the last initialize call, or an empty string when there is none;
     * it is sent with the fetch request.
     */
    private static String agreementKey = "";
    /**
     * Starts as "1" and is replaced by the fetched version before any agreement UI is queued; the
     * acceptance request and every analytics event read it.
     */
    static String agreementVersion = "1";
    public static final ProviderAgreementHandler INSTANCE = new ProviderAgreementHandler();
    /**
     * Records which UI the last fetch chose, so onSuccessProviderAgreementAcceptance logs the
     * matching event name.
     */
    private static boolean isDialogPopUpType = true;
    /**
     * Host activity stored by initialize; both screen-lock callbacks also read it.
     */
    static BaseActivity mActivity;
    private static boolean shouldShowBlocker;

    @Override
    public void onCounterValueChange(double value) {
    }

    private ProviderAgreementHandler() {
    }

    public static final boolean shouldShowAgreement(BlockerDialog blockerDialog) {
        // True only for a non-null dialog that reports itself visible.
        return blockerDialog != null ? blockerDialog.isVisible() : false;
    }

    public static final void initialize(BlockerDialog blockerDialog, BaseActivity baseActivity) {
        String dialogType;
        shouldShowBlocker = blockerDialog != null ? blockerDialog.isVisible() : false;
        // The assignment inside the condition runs only for a non-null dialog, so a null dialog
        // and a null type both give an empty key.
        if (blockerDialog == null || (dialogType = blockerDialog.getDialogType()) == null) {
            dialogType = "";
        }
        agreementKey = dialogType;
        mActivity = baseActivity;
        // INSTANCE is attached as the context and implements the operation's success and error
        // handlers defined below.
        new GetProviderAgreementOperation(agreementKey).attachContextSilently((ApiContext) INSTANCE);
    }

    private final void showAgreementBottomSheet(ProviderAgreementDataModel providerAgreementDataModel) {
        String version = providerAgreementDataModel.getVersion();
        // A missing version becomes an empty string, while the pop-up path stores the version
        // exactly as returned.
        if (version == null) {
            version = "";
        }
        agreementVersion = version;
        // The sheet is not shown here; ProviderAgreementScreenLockCallback shows it when the lock
        // manager grants that callback its turn.
        ScreenLockManager.getInstance().requestNext(new ProviderAgreementScreenLockCallback(providerAgreementDataModel));
    }

    private final void showAgreementPopUpDialog(ProAcknowledgementContent proAcknowledgementContent) {
        agreementVersion = proAcknowledgementContent.getVersion();
        ScreenLockManager.getInstance().requestNext(new ProAcknowledgementScreenLockCallback(proAcknowledgementContent));
    }

    public static final void sendAcknowledgmentToServer(Location location, boolean isGpsEnabled) {
        // Sends whatever agreementVersion is stored at call time, which is the initial "1" until a
        // fetch has succeeded.
        new SaveProviderAgreementAcceptanceOperation(location, isGpsEnabled, agreementVersion).attachContextSilently((ApiContext) INSTANCE);
    }

    final GenericVDLBottomSheet getBottomSheetInstance(GenericVDLBottomSheetModel sheetModel) {
        GenericVDLBottomSheet bottomSheet = GenericVDLBottomSheet.Companion.newInstance("provider_agreement", sheetModel);
        // Registering this instance sends the sheet's button clicks to onBottomSheetButtonClicked.
        bottomSheet.setMClickListener(this);
        return bottomSheet;
    }

    @Override
    public void onSuccessProviderAgreementOperation(ProviderAgreementDataModel providerAgreementDataModel) {
        FragmentUtils.DimensionConverter dimensionConverter = FragmentUtils.converter;
        BaseActivity activity = mActivity;
        // If the activity was destroyed while the fetch ran, nothing is shown or queued.
        if (!dimensionConverter.isActivityDestroyed(activity)) {
            ProAcknowledgementContent acknowledgementContent = providerAgreementDataModel.getAcknowledgementContent();
            // Acknowledgement content takes precedence, and the bottom sheet is used only when
            // that content is absent.
            if (acknowledgementContent != null) {
                isDialogPopUpType = true;
                INSTANCE.showAgreementPopUpDialog(acknowledgementContent);
                return;
            }
            isDialogPopUpType = false;
            INSTANCE.showAgreementBottomSheet(providerAgreementDataModel);
        }
    }

    @Override
    public void onSuccessProviderAgreementAcceptance(Location location) {
        BaseActivity activity = mActivity;
        SessionManager2.refreshSession(activity);
        if (isDialogPopUpType) {
            // The second value is "1" when a location was obtained and "0" when it is null.
            AnalyticsEventLogger.logPositionValue("home_page_terms_agreed_clicked", location != null ? "1" : "0", agreementVersion);
        } else {
            AnalyticsEventLogger.logPositionValue("provider_agreement_accept_clicked", location != null ? "1" : "0", agreementVersion);
        }
    }

    @Override
    public void onErrorProviderAgreementOperation(UCApiError error) {
    }

    @Override
    public void onErrorProviderAgreementAcceptance(UCApiError error) {
        String message;
        BaseActivity activity = mActivity;
        Context context = activity;
        // Uses the generic server error text when there is no error or the error has no message.
        if (error == null || (message = error.getMessage()) == null) {
            message = ProviderCommunications.getText("server_error_text");
        }
        LokiToast.makeText(context, message, 0, "icon_warning", "danger_base").show();
    }

    @Override
    public void onBottomSheetButtonClicked(GenericVDLBottomSheet bottomSheet, String tag, ClickData clickData) {
        String action;
        // A null clickData or a null action returns here with no effect, and so does any action
        // not listed below.
        if (!(clickData == null || (action = clickData.getAction()) == null)) {
            switch (action) {
                case "openWebView": {
                    AnalyticsEventLogger.logValue("provider_agreement_view_agreement_clicked", agreementVersion);
                    BaseActivity activity = mActivity;
                    DeepLinkRouter.openUrlWithDefaults(activity, "BLOCKER_DIALOG", clickData != null ? clickData.getUrl() : null);
                    return;
                }
                case "openBrowser": {
                    AnalyticsEventLogger.logValue("provider_agreement_view_agreement_clicked", agreementVersion);
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(clickData != null ? clickData.getUrl() : null));
                    BaseActivity activity = mActivity;
                    activity.startActivity(intent);
                    return;
                }
                case "cancel":
                    AnalyticsEventLogger.logValue("provider_agreement_cancel_clicked", agreementVersion);
                    bottomSheet.dismissAllowingStateLoss();
                    return;
                // Accepting sends nothing to the server here; it starts a location fetch with the
                // activity's request code and then closes the sheet.
                case "accept": {
                    BaseActivity currentActivity = mActivity;
                    Activity activity = currentActivity;
                    BaseActivity requestingActivity = mActivity;
                    LeadScreenLauncher.openLocationFetch(activity, requestingActivity.locationRequestCode, "blocker_dialog_trigger", null, false, false);
                    bottomSheet.dismissAllowingStateLoss();
                    return;
                }
                default:
                    return;
            }
        }
    }

    @Override
    public void onBottomSheetDismissed(GenericVDLBottomSheet bottomSheet, String tag, ClickData clickData) {
    }
}
