/*
 * Base activity that walks the user once through what background location tracking needs: an
 * overlay onboarding campaign, an exemption from battery optimization, then the location
 * permission. showPermissionFlow starts the chain. Each step either opens a system screen or
 * dialog, whose result callback (onActivityResult, dialog or overlay callbacks) runs the next
 * step, or moves straight on; openFallbackUrl ends the chain with the location request. While
 * resumed it also passes branch deep-link broadcasts to subclasses, and it can defer resumeFlow
 * until the next onResume.
 */
package com.example;

import analytics.baseClasses.UCDialogFragment;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import branch.model.BranchIOIntent;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.otpgstflow.ConfirmationDialog;

import java.util.Calendar;

public abstract class OverlayPermissionActivity extends BaseActivity implements OverlayHelper.Callback, DeepLinkHandler.PickerCallback, ConfirmationDialog.IDialogAction {

    protected AppCompatActivity activity;
    /**
     * Matched in onActivityResult to tell the battery-exemption screen's result from other
     * results.
     */
    private final int REQUEST_CODE_BATTERY = 1234;
    /**
     * LocalPrefs key holding the epoch-millisecond time the overlay onboarding was last shown.
     */
    private final String lastTimeKey = "overlay_tat_last_time";
    private boolean resumePending = false;
    private DeepLinkHandler overlayHelper = null;
    /**
     * Set while the battery-exemption screen is open, so a second request is not launched; cleared
     * when its result arrives or the launch fails.
     */
    private boolean batteryRequestPending = false;
    /**
     * Set once the flow starts and never reset, so showPermissionFlow runs the chain at most once
     * per activity instance.
     */
    private boolean promptShown;
    // Once the location permission is held, tracking is set up again for the current config.
    private final LocationTrackingHelper.LocationPermissionCallback locationPermissionCallback = granted -> {
        if (granted) {
            LocationTrackingHelper.refreshTracking();
        }
    };

    private BroadcastReceiver branchReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getExtras() != null) {
                BranchIOIntent currentBranchIntent = intent.getExtras().getParcelable("branch");
                if (currentBranchIntent != null) {
                    // The sticky broadcast is removed before it is handled, so registering again
                    // on the next resume does not deliver the same deep link a second time.
                    removeStickyBroadcast(intent);
                    onBranchDeeplink(currentBranchIntent);
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        AuthPrefs.getInstance().setFirstRun(false);
        OverlayHelper.getInstance(this).setCallback(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on each resume and unregistered in onPause; RECEIVER_NOT_EXPORTED keeps other
        // apps from sending to it.
        registerReceiver(branchReceiver, new IntentFilter("handleBranchDeeplink"),
                Context.RECEIVER_NOT_EXPORTED);
        // A resumeFlow deferred through setResumePending runs here once, after the activity is
        // back in front.
        if (resumePending) {
            resumePending = false;
            resumeFlow();
        }
    }

    @Override
    public void onPause() {
        // The receiver is kept after unregistering so the next onResume registers it again.
        if (branchReceiver != null) {
            unregisterReceiver(branchReceiver);
        }
        super.onPause();
    }

    protected abstract void onBranchDeeplink(BranchIOIntent branchIOIntent);


    /**
     * With badgeUpdated false, or once the flow has run, this does nothing. Below Android M the
     * overlay and battery steps are skipped and location is asked directly. When tracking is off
     * only the tracking refresh runs and promptShown stays false, so a later call can still start
     * the flow.
     */
    protected void showPermissionFlow(final AppConfigRecord config, boolean badgeUpdated) {

        //The check to ensure flow is not triggered twice
        if (!badgeUpdated || promptShown) {
            return;
        }

        if (UCLocationFetchManager.isLocationTrackingOn(config)) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                LocationTrackingHelper.requestLocationPermission(activity, locationPermissionCallback, config.getLocationTrackerModel());
            } else if (config.isOverlayEnabled()) {
                checkOverlayPermission();
            } else {
                requestIgnoreBatteryOptimizations();
            }
            promptShown = true;
        } else {
            LocationTrackingHelper.refreshTracking();
        }
    }

    /**
     * The timestamps are epoch milliseconds. Example: last shown at 1,000 with a gap of 500 and
     * now at 1,400 is too soon, so the battery step runs instead. The onboarding opens only for a
     * non-empty campaign id when overlays are not already allowed, and the time is saved before it
     * opens. The flow then resumes from the overlay callbacks.
     */
    private void checkOverlayPermission() {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }

        String campaignId = ProviderCommunications.getText("overlay_tat_campaign_id");
        int timeDiff = ProviderCommunications.getInt("overlay_tat_time_diff");
        long currentTime = Calendar.getInstance().getTimeInMillis();
        long lastTime = LocalPrefs.getLong(lastTimeKey, 0L);

        if (currentTime >= (lastTime + timeDiff)) {
            if (campaignId != null && !campaignId.isEmpty()) {
                if (!Settings.canDrawOverlays(this)) {
                    LocalPrefs.setLong(lastTimeKey, currentTime);
                    new ShowOnboardingOperation(campaignId).attachContext(this);
                    return;
                }
            }
        }
        requestIgnoreBatteryOptimizations();
    }

    /**
     * Runs after the exemption screen returns without RESULT_OK. If the exemption is held anyway,
     * it moves on to location. Otherwise it shows a non-cancelable dialog tagged "tag_prompt",
     * whose buttons request the exemption again; with no prompt text it requests again at once.
     */
    private void checkBatteryOptimization() {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }

        String packageName = getPackageName();
        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        if (pm.isIgnoringBatteryOptimizations(packageName)) {
            openFallbackUrl();
        } else {
            String prompt = ProviderCommunications.readString("battery_prompt");
            if (prompt != null && !prompt.isEmpty()) {
                UCDialogFragment dialog = ConfirmationDialog.getInstance(
                        "", prompt, "", "",
                        getString(AppResources.StringIds.okay), null);
                dialog.setCancelable(false);
                dialog.commitFragment(getSupportFragmentManager(), "tag_prompt");
            } else {
                requestIgnoreBatteryOptimizations();
            }
        }
    }

    protected void requestIgnoreBatteryOptimizations() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        AppConfigRecord appConfigRecord = SessionManager2.getInstance().getAppConfig();
        // A missing or unapproved config skips the exemption and goes straight to the location
        // request.
        if (appConfigRecord == null || !appConfigRecord.isApproved()) {
            openFallbackUrl();
            return;
        }
        String packageName = getPackageName();
        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        // When the exemption is already held, or a request is still pending, the chain moves on to
        // location instead.
        if (!pm.isIgnoringBatteryOptimizations(packageName) && !batteryRequestPending) {
            try {
                batteryRequestPending = true;
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + packageName));
                // The result comes back to onActivityResult under REQUEST_CODE_BATTERY.
                startActivityForResult(intent, REQUEST_CODE_BATTERY);
            } catch (ActivityNotFoundException e) {
                // Cleared on failure so a later call can try again.
                batteryRequestPending = false;
                AppUtils2.logException(e);
            }
        } else {
            openFallbackUrl();
        }
    }

    /**
     * Last step of the chain: asks for the location permission using the config's tracker model,
     * and does nothing when the config or model is missing.
     */
    private void openFallbackUrl() {
        AppConfigRecord config = SessionManager2.getInstance().getAppConfig();
        if (config != null && config.getLocationTrackerModel() != null) {
            LocationTrackingHelper.requestLocationPermission(activity, locationPermissionCallback, config.getLocationTrackerModel());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The overlay settings screen moves on to the battery step whatever its result code.
        if (requestCode == RequestCodes.REQUEST_CODE_MANAGE_OVERLAY_PERMISSION) {
            requestIgnoreBatteryOptimizations();
        } else if (requestCode == REQUEST_CODE_BATTERY) {
            batteryRequestPending = false;
            if (resultCode == RESULT_OK) {
                openFallbackUrl();
            } else {
                checkBatteryOptimization();
            }
        }

        // Every result, including ones handled above, is also passed to LocationTrackerHelper.
        LocationTrackerHelper.INSTANCE.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void setResumePending() {
        resumePending = true;
    }

    public abstract void resumeFlow();

    @Override
    public void onAcknowledged() {
        /* overriding it, if needed */
    }

    @Override
    public void onNegativeAction(String tag) {
        if ((tag != null) && tag.equals("tag_prompt")) {
            requestIgnoreBatteryOptimizations();
        }
    }

    @Override
    public void onPositiveAction(String tag) {
        if ((tag != null) && tag.equals("tag_prompt")) {
            requestIgnoreBatteryOptimizations();
        }
    }

    @Override
    public void onOverlayResult(CampaignAction model) {
        if (model != null) {
            overlayHelper = new DeepLinkHandler(this);
            if (overlayHelper != null) {
                overlayHelper.launch(RequestCodes.REQUEST_CODE_MANAGE_OVERLAY_PERMISSION, model, this);
            }
        }
        onOverlayFlowFinished();
    }

    @Override
    public void onOverlayDismissed() {
        // A dismissed onboarding skips the overlay and goes straight to the battery step.
        requestIgnoreBatteryOptimizations();
        onOverlayFlowFinished();
    }

    @Override
    public void onDialogError(String dialogTag) {
        // A dialog error falls back to requesting the exemption directly.
        requestIgnoreBatteryOptimizations();
    }
}
