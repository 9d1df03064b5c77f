package com.example;

import android.app.PendingIntent;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

import com.braderia.dialog.scratchCard.widgetstore.ScratchCardView;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the native dialog a navigator screen type names over the transparent host, with the
 * options its handler put in the bundle; the host closes with the dialog. What the dialog hands
 * back (a scratched card's action data) goes to the listener, when the host asked for one; the
 * phone number picker answers the host's onActivityResult.
 * Screen types with no dialog here close the host at once.
 */
public final class DialogManager {
    public static final DialogManager INSTANCE = new DialogManager();

    private DialogManager() {
    }

    public void showDialog(String screenType, Bundle data, AppCompatActivity activity) {
        showDialog(screenType, data, activity, null);
    }

    public void showDialog(String screenType, Bundle data, final AppCompatActivity activity,
                           final IDialogResultListener<Object, Object> listener) {
        // Without a bundle neither dialog can be built, so the host falls through to close.
        if ("NATIVE_SCRATCH_CARD".equals(screenType) && data != null) {
            showScratchCard(data, activity, listener);
        } else if ("NATIVE_PHONE_NUMBER_PICKER".equals(screenType) && data != null) {
            // The request code is 100 when the handler set none, and the host's onActivityResult
            // must look for the same code.
            showPhoneNumberHint(data.getInt("requestCode", 100), activity);
        } else {
            // Any other type has nothing to show, so the host closes at once rather than staying
            // up empty.
            activity.finish();
        }
    }

    /**
     * The phone numbers of the device are offered in Play services' hint picker; the picked one
     * comes back to the host under the request code.
     */
    private void showPhoneNumberHint(int requestCode, AppCompatActivity activity) {
        // The picker is asked for phone numbers only.
        HintRequest hintRequest = new HintRequest.Builder().setPhoneNumberIdentifierSupported(true).build();
        try {
            PendingIntent intent = Auth.CredentialsApi.getHintPickerIntent(
                    new GoogleApiClient.Builder(activity).addApi(Auth.CREDENTIALS_API).build(), hintRequest);
            activity.startIntentSenderForResult(intent.getIntentSender(), requestCode, null, 0, 0, 0);
        } catch (Exception exception) {
            // Any failure to build or start the picker is logged and the host closes.
            ErrorLogger.logException(exception);
            activity.finish();
        }
    }

    private void showScratchCard(Bundle data, final AppCompatActivity activity,
                                 final IDialogResultListener<Object, Object> listener) {
        final AppCompatDialog dialog = new AppCompatDialog(activity);
        ScratchCardView card = new ScratchCardView(activity);
        JSONObject actionData;
        try {
            // A missing key gives "{}", and malformed JSON falls back to an empty object, so the
            // card always gets actionData.
            actionData = new JSONObject(data.getString("actionData", "{}"));
        } catch (JSONException exception) {
            actionData = new JSONObject();
        }
        // The result is dropped when there is no listener. The other unset strings come in as
        // null, and the numbers default to a 0.2 minimum reveal, stroke multiplier 12 and text
        // sizes 18 and 24.
        card.setScratchCardView(new DialogResultListener<Object, Object>() {
                    @Override
                    public void onResult(Object result) {
                        if (listener != null) {
                            listener.successDialog(result);
                        }
                    }
                }, data.getString("state"), data.getString("lockedText"), data.getString("scratchedTitleText"),
                data.getString("scratchedSubTitleText"), data.getString("infoText"), data.getString("unlockedCardTitle"),
                data.getString("unlockedCardSubtitle"), data.getString("overlayImage"), data.getString("overlayImageType"),
                data.getString("scratchedImage"), data.getString("scratchedImageType"),
                data.getDouble("minRevealPercent", 0.2d), data.getInt("strokeWidthMultiplier", 12),
                data.getDouble("titleTextSize", 18.0d), data.getDouble("subtitleTextSize", 24.0d), actionData);
        // A tap beside the card, once it is locked or scratched, closes the dialog.
        card.setScratchCardViewClickListener(new ScratchCardView.ScratchCardViewClickListener() {
            @Override
            public void onDialogAreaClicked(String currentState) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(card);
        // However the dialog closes, whether by a tap beside it, back or dismiss, the host
        // finishes with it.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                activity.finish();
            }
        });
        dialog.show();
    }
}
