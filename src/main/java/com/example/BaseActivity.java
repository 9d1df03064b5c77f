package com.example;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens: onCreate builds the screen through inflateUI, then reports the page
 * load through sendAnalyticsOnCreate with the "source" its opener put in the intent. Each screen
 * owns one progress dialog.
 */
public class BaseActivity extends AppCompatActivity implements ApiContext {
    protected UCProgressDialog progressDialog;
    public boolean isResumed = false;
    protected boolean analyticsEnabled = true;
    /**
     * Must differ from cameraRequestCode and locationRequestCode, because onActivityResult tells
     * results apart by code alone.
     */
    private static final int REQUEST_CODE_HELP = 1240;
    /** Request code the camera is opened for; its photo comes back under it. */
    protected final int cameraRequestCode = 1024;
    // Request code under which a screen asks the location fetch wrapper for a fix.
    public final int locationRequestCode = 1241;
    /**
     * Holds only the latest callback: a second openHelp before the first answer comes back
     * replaces it.
     */
    private StringCallback helpResultCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made before inflateUI, so a screen can show progress while it builds itself.
        progressDialog = new UCProgressDialog(this);
        // A screen that set its content view before super.onCreate finds its views here.
        inflateUI();
        // Runs after inflateUI, so the load is reported once the screen is built. With no intent
        // or no extra, source is null.
        sendAnalyticsOnCreate(getIntent() == null ? null : getIntent().getStringExtra("source"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set after super.onResume, so isActive answers true only once the screen is fully
        // resumed.
        isResumed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
    }

    /** Whether the screen is in front (resumed), so it may show a dialog. */
    public boolean isActive() {
        return isResumed;
    }

    public void inflateUI() {
    }

    public void sendAnalyticsOnCreate(String source) {
    }

    /** Told the screen's title; a screen that shows one overrides this. */
    public void onTitleChanged(String title) {
    }

    public void showProgress() {
        // Skipped when ActivityUtils reports the activity invalid, and when no dialog was made.
        if (!ActivityUtils.isActivityInvalid(this) && progressDialog != null) {
            progressDialog.show();
        }
    }

    public void hideProgress() {
        if (!ActivityUtils.isActivityInvalid(this) && progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void showToast(String message) {
        ActivityUtils.showToast(this, message);
    }

    /** Shows the screen's progress sheet until updateData clears it. */
    public void showProgressSheet() {
        showProgress();
    }

    /** Data has arrived (or failed): clears the progress sheet. */
    public void updateData() {
        hideProgress();
    }

    /** Told the title of the loaded screen; a screen that reports its load overrides this. */
    public void onScreenTitleUpdated(String title) {
    }

    /**
     * Opens the app screen whose route is the key (help pages are such screens).
     */
    public void openScreen(String screenKey) {
        // Passes no params; the route alone picks the screen.
        AppNavigator.openScreen(this, screenKey, null);
    }

    /**
     * Opens the app screen whose route is the key, with the query (e.g. "order_id=..") it needs.
     */
    public void openScreen(String screenKey, String query) {
        Bundle params = new Bundle();
        params.putString("params", query);
        AppNavigator.openScreen(this, screenKey, params);
    }

    /**
     * Opens help for the screen the source names.
     */
    public void openHelp(String source) {
        Bundle params = new Bundle();
        params.putString("source", source);
        // All help screens share the route "help"; the source tells it which screen's help to
        // show.
        AppNavigator.openScreen(this, "help", params);
    }

    /**
     * Opens help for the screen the source names, with the query (e.g. "request_id=..") the page
     * needs.
     */
    public void openHelpPage(String source, String query) {
        Bundle params = new Bundle();
        params.putString("source", source);
        params.putString("params", query);
        AppNavigator.openScreen(this, "help", params);
    }

    /** Logs the event with its value, then hands the event on to the callback. */
    public void logEventWithCallback(String event, String value, StringCallback callback) {
        AnalyticsEventLogger.logValue(event, value);
        // The event is logged even with no callback. The callback gets the event name, not the
        // value.
        if (callback != null) {
            callback.onResult(event);
        }
    }

    /**
     * Opens help like openHelpPage, for a result: an OTP the help flow hands back ("use_otp")
     * reaches the callback. The server tells whether the help centre serves the page (the source)
     * and its query: if so its web page opens in the help centre web view, which hands the OTP
     * back; otherwise, or when the server can't be asked, the app's help screen opens.
     */
    public void openHelp(final String source, final String query, StringCallback callback) {
        // Stored before the request starts, because the OTP comes back only in onActivityResult,
        // after help closes.
        helpResultCallback = callback;
        new HelpCentreOperation(source, query, new HelpCentreOperation.HelpCentreListener() {
            @Override
            public void onHelpLoaded(boolean isHcEnabled, String webviewUrl) {
                // A help centre that is enabled but has no URL also falls back to the app's help
                // screen.
                if (isHcEnabled && !TextUtils.isEmpty(webviewUrl)) {
                    DeepLinkRouter.openHelpCentreForResult(BaseActivity.this, source, webviewUrl, "", REQUEST_CODE_HELP, query);
                } else {
                    openHelpScreenForResult(source, query);
                }
            }

            @Override
            public void onHelpFailure() {
                openHelpScreenForResult(source, query);
            }
        }).execute();
    }

    private void openHelpScreenForResult(String source, String query) {
        // The server may answer after the screen has gone; nothing opens then.
        if (ActivityUtils.isActivityInvalid(this)) {
            return;
        }
        Bundle params = new Bundle();
        params.putString("source", source);
        params.putString("params", query);
        // Uses the same request code as the web page, so an OTP from either comes back the same
        // way.
        ReactIntents.startForResult(this, "help", "", "", "", params, REQUEST_CODE_HELP);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fix the provider agreement's accept asked for: the acceptance goes to the server with
        // it (without one when the fetch failed) and whether GPS is on.
        if (requestCode == locationRequestCode) {
            // GPS state is read when the result arrives, not when the fix was asked for.
            Location location = resultCode == RESULT_OK && data != null ? (Location) data.getParcelableExtra("location") : null;
            ProviderAgreementHandler.sendAcknowledgmentToServer(location, ErrorLogger.isGpsEnabled(this));
        }
        // Only a "use_otp" answer reaches the callback. Other help results are dropped, and the
        // callback stays set for the next one.
        if (requestCode == REQUEST_CODE_HELP && resultCode == RESULT_OK && data != null && helpResultCallback != null
                && "use_otp".equals(data.getStringExtra("webview_data_type"))) {
            helpResultCallback.onResult(data.getStringExtra("otpCode"));
        }
    }
}
