/*
 * Shows a rate-the-app card dialog no more than once per cooldown period and sends the user to the
 * store listing when they accept. launchRateAppDialog stores the host activity in a static field
 * and checks the cooldown against a timestamp in seconds kept in local preferences. If the period
 * has passed, it records the new time and opens the dialog. The dialog fragment and activity are
 * static, and the single INSTANCE is the dialog's click listener. Either button ends by clearing
 * both fields, so the next launch builds a fresh dialog.
 */
package com.example;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.welbevia.designcomponents.genericModels.ClickData;
import com.welbevia.designcomponents.genericModels.GenericFlatBoldCardViewDataModel;
import com.welbevia.designcomponents.genericModels.GenericLokiButtonViewDataModel;
import com.welbevia.designcomponents.genericModels.GenericLokiImageViewDataModel;
import com.welbevia.designcomponents.genericModels.GenericTextModel;
import com.welbevia.provider.welbevia_android_provider.utils.flatCardDialog.FlatBoldCardDialogFragment;
import com.welbevia.provider.welbevia_android_provider.utils.flatCardDialog.RateAppDialogDataModel;
import com.welbevia.utilities.image.PhotoUtils;
import widget.models.image.PhotoEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class RateAppHelper implements FlatBoldCardDialogFragment.IFlatBoldCardDialogFragment {

    /**
     * Kept between calls so that a second launch, while the dialog still exists, updates its
     * content instead of creating another fragment. Cleared by destroyDialog.
     */
    private static FlatBoldCardDialogFragment dialogFragment;
    /**
     * Supplies both the context for the image URL and the fragment manager. It must be set before
     * getCardImage or openGenericDialog runs, which is why launchRateAppDialog sets it first.
     */
    private static AppCompatActivity activity;
    public static final RateAppHelper INSTANCE =new RateAppHelper();

    private RateAppHelper() {}

    /**
     * Builds a fixed photo description in the JSON shape PhotoEntity reads, using the same
     * resolution map for thumb, medium and large, then asks PhotoUtils for its full-size URL.
     */
    private  String getCardImage() {
        try
        {   JSONObject res=new JSONObject();
            res.put("low_res","/t_low_res_category");
            res.put("medium_res","/t_medium_res_category");
            res.put("high_res","/t_high_res_category");
            JSONObject photoJson=new JSONObject();
            photoJson.put("base_url","https://res.cloudinary.com/sample-provider/image/upload");
            photoJson.put("s3_path","/images/supply/partner-app-supply/1617710224983-26c9a2.png");
            photoJson.put("thumb",res);
            photoJson.put("medium",res);
            photoJson.put("large",res);
            PhotoEntity photoCdnModel=PhotoEntity.populateFromJson(photoJson);
            return PhotoUtils.getPhotoUrl((Context)RateAppHelper.activity,photoCdnModel,PhotoUtils.PictureSize.FULL);
        } catch (JSONException e)
        {
            // The JSONException passes on unwrapped; the throw keyword only tells the compiler
            // that this branch returns no value.
            throw rethrowUnchecked(e);
        }

    }

    /**
     * Title and body come from server-provided text, with a string resource as fallback. The
     * button actions CANCEL and RATE_NOW are the strings handleFlatBoldCardDialogClick switches
     * on, so renaming either side breaks that button.
     */
    private final GenericFlatBoldCardViewDataModel getRateAppDialogCardModel() {
        List<GenericTextModel> textModels= new ArrayList<>();
        textModels.add(new GenericTextModel(
                null,"black_base","large","bold",null,
                 ProviderCommunications.getTextOrDefault("rate_app_dialog_title",ResourceProvider.instance.getString(R.string.title_rate_app_dialog)),
                12,17 , null
        ));
        textModels.add(
                new GenericTextModel(
                        null,"black_base","medium","regular",null,
                        ProviderCommunications.getTextOrDefault("rate_app_dialog_text",ResourceProvider.instance.getString(R.string.text_rate_app_dialog)),
                        null,81 , null
                )
        );
         String cardImage=getCardImage();
         // A null URL falls back to a star icon, so the card still has an image.
         GenericLokiImageViewDataModel imageData= (cardImage!=null)?
                 new GenericLokiImageViewDataModel("url",cardImage,"medium",
                         null,null,
                         null,null,120,null):
                 new GenericLokiImageViewDataModel("icon","icon_star",
                         "large","interaction_base",null,null,
                                 null,112,null);

        return new GenericFlatBoldCardViewDataModel(
                null,
                imageData,
                17,
                        textModels,
                        new GenericLokiButtonViewDataModel(
                                ProviderCommunications.getTextOrDefault("rate_app_dialog_cancel_button",ResourceProvider.instance.getString(R.string.cancel_button_rate_app_dialog)),
                                null,"light",null,
                                null,null,
                                null,new ClickData(null,null,"CANCEL",null,11,null),122,null
                        ),
        new GenericLokiButtonViewDataModel(
                ProviderCommunications.getTextOrDefault("rate_app_dialog_rate_now_button",ResourceProvider.instance.getString(R.string.rate_now_button_rate_app_dialog)),
                null,"light",null,
                null,null,
                null,new ClickData(null,null,"RATE_NOW",null,11,null),122,null
        ),
                1,
                null
        );
    }

    private final void updateLastShownTime() {
        // Stored in seconds, not milliseconds, to match the comparison in isCoolDownPeriodOver.
        LocalPrefs.setLong("review_dialog_last_shown", System.currentTimeMillis() / 1000);
    }
    private final void openGenericDialog() {
        // An existing fragment is reused by swapping in a freshly built card model.
        if (dialogFragment != null) {
            FlatBoldCardDialogFragment existingDialog = dialogFragment;
            if (existingDialog != null) {
                 existingDialog.updateFlatBoldCardDataModel(getRateAppDialogCardModel());
             }
        } else {
            FlatBoldCardDialogFragment.Companion companion = FlatBoldCardDialogFragment.Companion;
            RateAppHelper.dialogFragment = companion.newInstance(getRateAppDialogCardModel(), false);
            FlatBoldCardDialogFragment newDialog=dialogFragment;
            if(newDialog!=null){
                // Without this listener the buttons would reach no handler, and the static fields
                // would never be cleared.
                newDialog.setListener(this);
            }
        }
        AppCompatActivity hostActivity = RateAppHelper.activity;
        // With no activity set, the fragment is still created or updated but nothing is shown.
        if (hostActivity == null) {
            return;
        }
        if (hostActivity != null) {
            FragmentManager supportFragmentManager = hostActivity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                FlatBoldCardDialogFragment dialogFragment = RateAppHelper.dialogFragment;
                if (dialogFragment != null) {
                    dialogFragment.show(supportFragmentManager, "RATE_APP_DIALOG_TAG");
                }
            }
        }
    }

    private final boolean isCoolDownPeriodOver(int cooldownPeriod) {
        long lastShown = LocalPrefs.getLong("review_dialog_last_shown", 0L);
        // The period is in days; for the default of 20 the gap must reach 20 * 86400 = 1,728,000
        // seconds. A missing preference reads as 0, so on first launch the gap is the whole
        // current epoch time in seconds.
        return System.currentTimeMillis() / 1000 - lastShown >= ((long) cooldownPeriod) * 86400L;
    }

    public final boolean launchRateAppDialog(AppCompatActivity parentActivity) {
        // Set before any check, so it stays set even when this method returns false.
        RateAppHelper.activity = parentActivity;
        AppConfigRecord appConfig = SessionManager2.getInstance().getAppConfig();
        RateAppDialogDataModel dialogRules=null;
        if(appConfig!=null){
            dialogRules=appConfig.getRateAppDialogDataModel();
        }
        if(dialogRules!=null){
            Integer coolDownPeriod=dialogRules.getCoolDownPeriod();
            if(INSTANCE.isCoolDownPeriodOver(
                    coolDownPeriod!=null?coolDownPeriod:20
            )){
                // The time is recorded before the dialog opens, so the cooldown restarts even if
                // the user never presses a button.
                INSTANCE.updateLastShownTime();
                dialogRules.incrementShownCount();
                openGenericDialog();
                return true;
            }
        }
        return false;
    }

    private final void handleRateUsClicked() {
        AnalyticsEventLogger.logEvent("rate_app_dialog_rate_app_clicked_clicked");
        Uri playStoreUri = Uri.parse(SystemUtils.getGooglePlayStoreUrl(RateAppHelper.activity));
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, playStoreUri);
        try {
            AppCompatActivity activity = RateAppHelper.activity;
            if(activity!=null){
              activity.startActivity(goToMarket);
            }
        } catch (ActivityNotFoundException e) {
            // A missing store handler is only logged, and the dialog state is still cleared after
            // it.
            ErrorLogger.logException(new Exception("Fatal Exception on click of rate us button in the rate app dialog"));
        }
        destroyDialog();
    }

    @Override
    public void handleFlatBoldCardDialogClick(ClickData clickData) {
        if(clickData!=null&&clickData.getAction()!=null){

                // Any other action is ignored and leaves the dialog state in place.
                switch (clickData.getAction()){
                    case "RATE_NOW":
                    {
                        INSTANCE.handleRateUsClicked();
                    }
                    break;
                    case "CANCEL":
                    {
                        INSTANCE.onFlatBoldCardDialogCancel();
                    }
                    break;
                    default:{}
                }

        }
    }


    @Override
    public void onFlatBoldCardDialogCancel() {
        AnalyticsEventLogger.logEvent("rate_app_dialog_rate_app_dialog_cancel_clicked");
        destroyDialog();
    }

    private final void destroyDialog(){
        // Only drops the static references; it does not dismiss the fragment.
        dialogFragment=null;
        activity=null;
    }

    // Rethrows a checked exception as is, without declaring or wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
