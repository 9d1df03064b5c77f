/*
 * Shows a help dialog through a single shared instance, offering to call a help line number taken
 * from the app config. launchCallUsDialog stores the activity in static state and reads the
 * number, then openDialog builds the card model and shows it. openDialog reuses the fragment if
 * one exists and creates it otherwise. The card's buttons send CANCEL or CALL_US actions back to
 * handleFlatBoldCardDialogClick. CALL_US opens the phone dialer with the number. Both paths end in
 * destroyDialog, which clears the stored fragment and activity so the next launch starts fresh.
 */
package com.example;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welbevia.designcomponents.genericModels.ClickData;
import com.welbevia.designcomponents.genericModels.GenericFlatBoldCardViewDataModel;
import com.welbevia.designcomponents.genericModels.GenericLokiButtonViewDataModel;
import com.welbevia.designcomponents.genericModels.GenericLokiImageViewDataModel;
import com.welbevia.designcomponents.genericModels.GenericTextModel;
import com.welbevia.provider.welbevia_android_provider.utils.flatCardDialog.FlatBoldCardDialogFragment;
import com.welbevia.provider.welbevia_android_provider.utils.flatCardDialog.UnApprovedProHelpCenterDataModel;

import java.util.ArrayList;

public final class UnApprovedProHelpCenter implements FlatBoldCardDialogFragment.IFlatBoldCardDialogFragment {

    /**
     * The only instance, since the constructor is private; it is also the dialog's click listener.
     */
    public static final UnApprovedProHelpCenter instance = new UnApprovedProHelpCenter();

    /**
     * Static state shared by all calls, kept until destroyDialog clears it.
     */
    private static FlatBoldCardDialogFragment mFlatBoldCardDialogFragment = null;

    private static AppCompatActivity mActivity = null;

    /**
     * Set on every launch and never cleared by destroyDialog.
     */
    private static PermissionManager mPermissionManager = null;

    private UnApprovedProHelpCenter() {
    }

    /**
     * The call button's click data is a JSON object {"phoneNumber": number}. With a null number,
     * Gson's addProperty stores a JSON null, which the click handler turns back into a null phone
     * number. Text and button labels use the remote text when present, otherwise the local string
     * resource.
     */
    private GenericFlatBoldCardViewDataModel getRateAppDialogCardModel(String phoneNumber) {
        ArrayList textModelList = new ArrayList<>();
        textModelList.add(new GenericTextModel(null, "black_base", "medium", "regular",
                null, ProviderCommunications.getTextOrDefault("contact_to_resolve_queries",
                ResourceProvider.instance.getString(AppResources.StringIds.contact_to_resolve_queries)), null, 81, null));

        GenericLokiImageViewDataModel imageModel = new GenericLokiImageViewDataModel("icon", "icon_call",
                "medium", "interaction_base", null, null, null, 112, null);

        GenericLokiButtonViewDataModel cancelButtonModel = new GenericLokiButtonViewDataModel(
                ProviderCommunications.getTextOrDefault("rate_app_dialog_cancel_button",
                        ResourceProvider.instance.getString(AppResources.StringIds.cancel)),
                null, "light", null, null, null,
                null, new ClickData(null, null, "CANCEL", null, 11, null), 122, null);

        String callUsText = ProviderCommunications.getTextOrDefault("call_us",
                ResourceProvider.instance.getString(AppResources.StringIds.call_us)
        );
        JsonObject clickJson = new JsonObject();
        clickJson.addProperty("phoneNumber", phoneNumber);
        GenericLokiButtonViewDataModel callUsButtonModel = new GenericLokiButtonViewDataModel(
                callUsText,
                null, "bold", null,
                null, null, null,
                new ClickData(null, null, "CALL_US", clickJson, 3, null)
                , 122, null);

        return new GenericFlatBoldCardViewDataModel(null, imageModel,
                Gravity.CENTER, textModelList, cancelButtonModel, callUsButtonModel, 1, null);
    }

    /**
     * An existing fragment is given the new model in place, so a repeat launch does not create a
     * second fragment. The listener is set again either way.
     */
    private void openDialog(String phoneNumber) {
        if (mFlatBoldCardDialogFragment != null) {
            FlatBoldCardDialogFragment existingDialog = mFlatBoldCardDialogFragment;
            if (existingDialog != null) {
                existingDialog.updateFlatBoldCardDataModel(getRateAppDialogCardModel(phoneNumber));
            }
        } else {
            mFlatBoldCardDialogFragment = FlatBoldCardDialogFragment.Companion.newInstance(getRateAppDialogCardModel(phoneNumber), true);
        }
        FlatBoldCardDialogFragment dialog = mFlatBoldCardDialogFragment;
        if (dialog != null) {
            dialog.setListener(this);
        }
        // Without a stored activity nothing is shown, but the fragment stays in the static field.
        AppCompatActivity activity = mActivity;
        if (activity != null) {
            String dialogTag = "unapproved_pro_help_center";
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragmentManager != null) {
                // The dialog is shown only when no fragment with this tag is already in the
                // fragment manager, so a repeat launch does not show a second copy.
                if (fragmentManager.findFragmentByTag(dialogTag) == null) {
                    FlatBoldCardDialogFragment dialogToShow = mFlatBoldCardDialogFragment;
                    if (dialogToShow != null) {
                        dialogToShow.show(fragmentManager, dialogTag);
                    }
                } else {
                    Fragment attachedFragment = fragmentManager.findFragmentByTag(dialogTag);
                    if (attachedFragment != null) {
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.remove(attachedFragment);
                    }
                }
            }
        }
    }

    /**
     * The activity and permission manager are stored before the config check, so they are kept
     * even when no dialog opens. The dialog opens only when the config holds the help center data,
     * and the number inside it may still be null.
     */
    public static final void launchCallUsDialog(AppCompatActivity activity, PermissionManager permissionManager) {
        mActivity = activity;
        UnApprovedProHelpCenter.mPermissionManager = permissionManager;
        AppConfigRecord appConfigData = SessionManager2.getInstance().getAppConfig();
        if (!(appConfigData == null || appConfigData.getUnApprovedProHelpCenterDataModel() == null)) {
            UnApprovedProHelpCenter helpCenter = instance;
            UnApprovedProHelpCenterDataModel unApprovedProHelpCenterDetails = appConfigData.getUnApprovedProHelpCenterDataModel();
            helpCenter.openDialog(unApprovedProHelpCenterDetails != null ? unApprovedProHelpCenterDetails.getHelpLineNumber() : null);
        }
    }

    /**
     * DIAL only opens the dialer with the number filled in; it places no call. A null number
     * becomes the string "tel:null" through concatenation. Any exception is logged and null is
     * returned.
     */
    private Intent getDialerIntent(String phoneNumber) {
        try {
            Intent callSpecificIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phoneNumber));
            return callSpecificIntent;
        } catch (Exception e) {
            ErrorLogger.logErrorMessage("UnApprovedProHelpCenter : Cannot parse for phone number: " + phoneNumber);
            return null;
        }
    }

    /**
     * The dialer is started only while an activity is still stored.
     */
    private void handleCallUsClicked(String phoneNumber) {
        AnalyticsEventLogger.logEvent("call_us_dialog_dialog_call_us_button_clicked_clicked");
        Intent callIntent = getDialerIntent(phoneNumber);
        AppCompatActivity activity = mActivity;
        if (activity != null) {
            activity.startActivity(callIntent);
        }
        // This must come after startActivity, because destroyDialog clears the stored activity.
        destroyDialog();
    }

    @Override
    public void handleFlatBoldCardDialogClick(ClickData clickData) {
        if (!(clickData == null || clickData.getAction() == null)) {
            String action = clickData.getAction();
            if (action != null) {
                int hashCode = action.hashCode();
                if (hashCode != 1266645023) {
                    if (hashCode == 1980572282 && action.equals("CANCEL")) {
                        instance.onFlatBoldCardDialogCancel();
                    }
                } else if (action.equals("CALL_US")) {
                    UnApprovedProHelpCenter helpCenter = instance;
                    JsonElement data = clickData.getData();
                    JsonObject dataObject;
                    JsonElement phoneNumberElement;
                    String phoneNumber;
                    // The phone number is read only when the click data is a JSON object that
                    // holds a non-null "phoneNumber" member; in every other case null is passed on.
                    if (data != null && (dataObject = data.getAsJsonObject()) != null
                            && (phoneNumberElement = dataObject.get("phoneNumber")) != null
                            && !phoneNumberElement.isJsonNull()) {
                        phoneNumber = phoneNumberElement.getAsString();
                    } else {
                        phoneNumber = null;
                    }
                    helpCenter.handleCallUsClicked(phoneNumber);
                }
            }
        }
    }

    @Override
    public void onFlatBoldCardDialogCancel() {
        AnalyticsEventLogger.logEvent("call_us_dialog_dialog_cancelled_clicked");
        destroyDialog();
    }

    /**
     * Clearing the fragment makes the next openDialog build a new one instead of updating this
     * one.
     */
    private void destroyDialog() {
        mFlatBoldCardDialogFragment = null;
        mActivity = null;
    }
}
