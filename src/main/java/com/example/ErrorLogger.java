/*
 * Collects static helpers used across the app. They turn Volley errors into toasts, and into a
 * logout when the session has expired. They read location, session and profile state, schedule
 * contact sync through GcmNetworkManager, format countdowns and pass crash-report data to
 * CrashReporter. showVolleyErrorWithMessage first lets handleVolleyError deal with network and
 * auth errors, and it parses the response body only for the other error types. Handled exceptions
 * throughout the class go through logHandledException, which records a breadcrumb rather than a
 * full exception. The nested TimedCache keeps countdown values per id in static maps, stamped with
 * the time they were written so that reads can subtract the time elapsed since.
 */
package com.example;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.location.LocationManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.OneoffTask;
import com.google.android.gms.gcm.PeriodicTask;
import com.google.android.gms.gcm.Task;

import findFriends.GrowthContactService;

import java.util.HashMap;
import java.util.Map;

import models.categories.Categories;
import models.sugar.ExclusiveLeadDetails;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorLogger {
    /**
     * Returns true when the error was dealt with here or cannot be shown (null error or null
     * context), and false to tell the caller to inspect the response itself. Timeouts and
     * connection failures only show a toast. An AuthFailureError shows the session-expired toast
     * and starts a logout only while a user is logged in.
     */
    public static boolean handleVolleyError(VolleyError error) {
        Context appContext = AppManager.getApplication().getApplicationContext();
        if (error == null || appContext == null) {
            return true;
        }
        Resources resources = appContext.getResources();
        if (error instanceof TimeoutError) {
            ActivityUtils.showToast(appContext, resources.getString(AppResources.stringIds.Slow_internet_connection_try_again));
            return true;
        } else if (error instanceof NoConnectionError) {
            ActivityUtils.showToast(appContext, resources.getString(AppResources.stringIds.Unable_to_reach_server_please));
            return true;
        } else if (error instanceof NetworkError) {
            ActivityUtils.showToast(appContext, resources.getString(AppResources.stringIds.Unable_to_reach_server_please));
            return true;
        } else if (!(error instanceof AuthFailureError)) {
            return false;
        } else {
            ActivityUtils.showToast(appContext, resources.getString(AppResources.stringIds.Session_expired_Login_again));
            if (!AppUtils.isUserLoggedIn()) {
                return true;
            }
            new LogoutHandler().logout();
            return true;
        }
    }

    public static void showVolleyError(VolleyError error) {
        showVolleyErrorWithMessage(error, "");
    }

    /**
     * Shows a message only for errors that handleVolleyError returned false for. A non-empty
     * caller message replaces whatever text the server sent. Session-expiry markers found in the
     * body still take priority and lead to a logout.
     */
    public static void showVolleyErrorWithMessage(VolleyError error, String message) {
        String errorMessage;
        if (!handleVolleyError(error)) {
            Context appContext = AppManager.getApplication().getApplicationContext();
            if (error != null && appContext != null) {
                Resources resources = appContext.getResources();
                NetworkResponse response = error.networkResponse;
                if (response == null || response.data == null) {
                    ActivityUtils.showToast(appContext, resources.getString(AppResources.stringIds.error_message));
                    return;
                }
                // The body bytes are decoded with the platform default charset before being
                // searched for the session-expiry markers.
                errorMessage = new String(response.data);
                if (errorMessage.contains("jwt expired") || errorMessage.contains("Unauthorized") || errorMessage.contains("Please sign up")) {
                    ActivityUtils.showToast(appContext, resources.getString(AppResources.stringIds.Session_expired_Login_again));
                    if (!AppUtils.isUserLoggedIn()) {
                        return;
                    }
                    new LogoutHandler().logout();
                } else if (!TextUtils.isEmpty(message)) {
                    ActivityUtils.showToast(appContext, message);
                } else {
                    // The message is looked up in three shapes in turn: error.message, then
                    // success.message, then a top-level message. For the body
                    // {"success":{"message":"Saved"}} the first lookup throws and the second shows
                    // Saved. A body that is not JSON fails all three lookups and ends in the
                    // generic error toast; only the last exception is logged.
                    try {
                        ActivityUtils.showToast(appContext, new JSONObject(errorMessage).getJSONObject("error").getString("message"));
                    } catch (JSONException errorLookupException) {
                        try {
                            ActivityUtils.showToast(appContext, new JSONObject(errorMessage).getJSONObject("success").getString("message"));
                        } catch (JSONException successLookupException) {
                            try {
                                ActivityUtils.showToast(appContext, new JSONObject(errorMessage).getString("message"));
                            } catch (JSONException messageLookupException) {
                                logHandledException(messageLookupException);
                                ActivityUtils.showToast(appContext, resources.getString(AppResources.stringIds.error_message));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null when there is no current provider profile.
     */
    public static Categories getCategories() {
        ProviderProfile profile = ProviderProfile.getCurrent();
        return profile != null ? profile.getPrimaryCategory() : null;
    }

    /**
     * Returns true when either the GPS or the network location provider is enabled. A null
     * context, or a SecurityException thrown by the LocationManager, gives false.
     */
    public static boolean isLocationEnabled(Context context) {
        if (context == null) {
            return false;
        }
        try {
            LocationManager lm = (LocationManager) context.getSystemService("location");
            return lm.isProviderEnabled("gps") || lm.isProviderEnabled("network");
        } catch (SecurityException e) {
            logHandledException(e);
            return false;
        }
    }

    /**
     * Checks only the GPS provider, so a device with only network-based location enabled yields
     * false here while isLocationEnabled yields true.
     */
    public static boolean isGpsEnabled(Context context) {
        if (context == null) {
            return false;
        }
        try {
            return ((LocationManager) context.getSystemService("location")).isProviderEnabled("gps");
        } catch (SecurityException e) {
            logHandledException(e);
            return false;
        }
    }

    /**
     * Uses the approval flag of the session's app config; without a loaded config the provider
     * counts as inactive.
     */
    public static boolean isProviderActive() {
        AppConfigRecord userConfig = SessionManager2.getInstance().getAppConfig();
        if (userConfig == null) {
            return false;
        }
        return userConfig.isApproved();
    }

    /**
     * Unwraps success.data from an API response and returns null when the response, the success
     * key or the data key is missing. If either value exists but is not a JSON object,
     * getJSONObject throws, and the exception is logged before null is returned.
     */
    public static JSONObject getSuccessData(JSONObject respObj) {
        try {
            if (respObj != null) {
                if (!respObj.has("success")) {
                    return null;
                }
                JSONObject successObject = respObj.getJSONObject("success");
                if (successObject == null || !successObject.has("data")) {
                    return null;
                }
                return successObject.getJSONObject("data");
            }
        } catch (Exception ex) {
            logHandledException(ex);
        }
        return null;
    }

    /**
     * Schedules a single contact sync run only when GrowthContactService.shouldSync agrees. A
     * SecurityException raised while checking or scheduling is logged, and the sync is skipped.
     */
    public static void scheduleContactSync() {
        try {
            if (GrowthContactService.shouldSync()) {
                scheduleOneOffTask();
            }
        } catch (SecurityException e) {
            logHandledException(e);
        }
    }

    /**
     * The findMyFriendsPeriodicScheduled preference is set by schedulePeriodicTask after it
     * schedules. Once it is true this method does nothing, so the daily task is not scheduled
     * again from here.
     */
    public static void schedulePeriodicContactSync() {
        if (!LocalPrefs.getBoolean("findMyFriendsPeriodicScheduled", false)) {
            try {
                if (GrowthContactService.shouldSync()) {
                    schedulePeriodicTask();
                }
            } catch (SecurityException e) {
                logHandledException(e);
            }
        }
    }

    public static void schedulePeriodicTask() {
        // Schedules a sync every 86400 seconds (daily) under the tag growth_periodic.
        // setUpdateCurrent(true) replaces an existing task with that tag instead of adding another
        // one, and setPersisted(false) means the schedule does not survive a reboot.
        GcmNetworkManager.getInstance(AppManager.getApplication().getApplicationContext()).schedule(new PeriodicTask.Builder().setService(GrowthContactService.class).setPeriod(86400L).setTag("growth_periodic").setPersisted(false).setRequiredNetwork(Task.NETWORK_STATE_ANY).setRequiresCharging(false).setUpdateCurrent(true).build());
        // Written only after schedule returns, so an exception thrown by scheduling leaves the
        // flag unset and a later call will try again.
        LocalPrefs.setBoolean("findMyFriendsPeriodicScheduled", true);
    }

    public static void scheduleOneOffTask() {
        // Asks for a run 0 to 6 seconds from now on any network. setUpdateCurrent(false) keeps a
        // pending task that already holds the tag growth instead of replacing it.
        GcmNetworkManager.getInstance(AppManager.getApplication().getApplicationContext()).schedule(new OneoffTask.Builder().setService(GrowthContactService.class).setExecutionWindow(0L, 6L).setTag("growth").setUpdateCurrent(false).setRequiredNetwork(Task.NETWORK_STATE_ANY).setRequiresCharging(false).build());
    }

    public static void bindTextViews(Context context, String imageUrl, InsightsModel item, TextView vTitle, TextView vSubtitle) {
        // With a null context or item nothing is set, so the views keep whatever they showed from
        // an earlier binding.
        if (context != null && item != null) {
            ActivityUtils.setText(vTitle, item.getTitle());
            if (TextUtils.isEmpty(item.getSubtitle())) {
                // The subtitle view takes no space when the subtitle is empty.
                vSubtitle.setVisibility(View.GONE);
                return;
            }
            vSubtitle.setVisibility(View.VISIBLE);
            vSubtitle.setText(item.getSubtitle());
        }
    }

    public static void trackNotificationClick(String noticationClicked, Intent intent) {
        // Chooses the id sent with the analytics event: the campaign id if present, otherwise the
        // request id, otherwise the literal no-request-id. An intent that carries both campaign_id
        // and request_id logs only the campaign id.
        String notificationType = intent.getStringExtra("notification_type");
        String id = intent.getStringExtra("request_id");
        String campaignId = intent.getStringExtra("campaign_id");
        if (!TextUtils.isEmpty(campaignId)) {
            AnalyticsEventLogger.logNotificationEvent(noticationClicked, notificationType, campaignId);
        } else if (TextUtils.isEmpty(id)) {
            AnalyticsEventLogger.logNotificationEvent(noticationClicked, notificationType, "no-request-id");
        } else {
            AnalyticsEventLogger.logNotificationEvent(noticationClicked, notificationType, id);
        }
    }

    public static boolean isReleaseBuild() {
        return true;
    }

    public static boolean isAmUser() {
        // Both this and isAmPmUser return false when no app config is loaded.
        AppConfigRecord userConfig = SessionManager2.getInstance().getAppConfig();
        return userConfig != null && userConfig.isAmUser();
    }

    public static boolean isAmPmUser() {
        AppConfigRecord userConfig = SessionManager2.getInstance().getAppConfig();
        return userConfig != null && userConfig.isAmPmUser();
    }

    public static boolean isFeatureEnabled() {
        return true;
    }

    // Shows only the largest non-zero unit, counted one higher
    public static String formatDuration(Long remainingSecond) {
        // Zero or negative input gives an empty string. Each unit is cut by integer division
        // before Math.floor runs, so the floor calls change nothing. For 90061 seconds: days 1,
        // hours 1, minutes 1, giving 2 followed by the day plural for 2. For 125 seconds: days 0,
        // hours 0, minutes 2, giving 3 with the minute plural. Any value under 60 gives 1 with the
        // minute plural.
        String duration = "";
        if (remainingSecond.longValue() <= 0) {
            return duration;
        }
        int days = (int) Math.floor((double) (remainingSecond.longValue() / 86400));
        int hours = (int) Math.floor((double) ((remainingSecond.longValue() - ((long) (86400 * days))) / 3600));
        int minutes = (int) Math.floor((double) (((remainingSecond.longValue() - ((long) (86400 * days))) - ((long) (hours * 3600))) / 60));
        if (days > 0) {
            duration = (days + 1) + AppManager.getApplication().getApplicationContext().getResources().getQuantityString(AppResources.pluralIds.day, days + 1);
        } else if (hours > 0) {
            duration = (hours + 1) + AppManager.getApplication().getApplicationContext().getResources().getQuantityString(AppResources.pluralIds.hour, hours + 1);
        } else {
            duration = (minutes + 1) + AppManager.getApplication().getApplicationContext().getResources().getQuantityString(AppResources.pluralIds.min, minutes + 1);
        }
        return duration;
    }

    public static String getUserDisplayName() {
        // Returns the current provider's primary phone number. It returns null when there is no
        // profile or the phone is empty, and no name field is consulted.
        ProviderProfile profile = ProviderProfile.getCurrent();
        if (profile != null) {
            String mobileNumber = profile.getPrimaryPhone();
            if (!TextUtils.isEmpty(mobileNumber)) {
                return mobileNumber;
            }
        }
        return null;
    }

    public static String getConfigValue() {
        return AppConfig.INSTANCE.getValue();
    }

    public static void logBreadcrumb(String message) {
        CrashReporter.log(message);
    }

    public static void logErrorMessage(String message) {
        // Wraps the text in a new Exception, so the recorded exception carries a stack trace that
        // starts at this method.
        CrashReporter.recordException(new Exception(message));
    }

    public static void logException(Exception e) {
        CrashReporter.recordException(e);
    }

    public static void setUserEmail(String emailId) {
        // The email is stored as the custom key user_email, separate from the user id that
        // setUserId sets.
        CrashReporter.setCustomKey("user_email", emailId);
    }

    public static void setUserId(String id) {
        CrashReporter.setUserId(id);
    }

    /**
     * The id crash reports are filed under (the one updateLoggingUser sets), so analytics can be
     * matched with them.
     */
    public static String getCrhKey() {
        AppConfigRecord userConfig = SessionManager2.getInstance().getAppConfig();
        return userConfig != null && !TextUtils.isEmpty(userConfig.getPid()) ? userConfig.getPid() : "no_id";
    }

    public static void updateLoggingUser(AppConfigRecord userConfig) {
        // A null argument falls back to the session's app config, and when neither exists nothing
        // is set. A missing email or pid is replaced by no_email or no_id, which matches the
        // fallback getCrhKey returns. The email is also written as a breadcrumb.
        if (userConfig == null) {
            userConfig = SessionManager2.getInstance().getAppConfig();
        }
        if (userConfig != null) {
            setUserEmail(!TextUtils.isEmpty(userConfig.getEmail()) ? userConfig.getEmail() : "no_email");
            setUserId(!TextUtils.isEmpty(userConfig.getPid()) ? userConfig.getPid() : "no_id");
            logBreadcrumb(!TextUtils.isEmpty(userConfig.getEmail()) ? "User email-" + userConfig.getEmail() : "User email-no_email");
        }
    }

    public static void logHandledException(Exception e) {
        // isReleaseBuild returns true, so no stack trace is printed. The exception is recorded
        // only as a breadcrumb line (its toString followed by : Handled Exception), not through
        // logException.
        if (!isReleaseBuild()) {
            e.printStackTrace();
        }
        logBreadcrumb(e.toString() + " : Handled Exception");
    }

    public static void showCategoryNotLiveDialog(Context context) {
        if (!(context == null)) {
            // An active provider sees the category_not_live text; otherwise the
            // wallet_not_accessible provider text is shown. The click listener logs an analytics
            // event for the acknowledgement.
            AlertDialog dialog = DialogUtils.createDialog(context, isProviderActive() ? ProviderCommunications.getText("category_not_live") : ProviderCommunications.getProviderText("wallet_not_accessible"), context.getString(AppResources.stringIds.dismiss), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    AnalyticsEventLogger.logEvent("home_acknowledge_category_notlive_category_notlive_popup_clicked");
                }
            });
            if (dialog != null) {
                // Back presses and outside taps do not cancel the dialog, which leaves the dismiss
                // button as the way out.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        }
    }

    /**
     * Keeps countdowns per id. Each entry stores a remaining amount and the clock reading taken
     * when it was stored, and readers subtract the time since then. The maps are static and shared
     * by every caller in the process.
     */
    public static class TimedCache {
        static Map<String, CacheEntry> pending = new HashMap<>();
        static Map<String, CacheEntry> cache = new HashMap<>();

        public static class CacheEntry {
            public static int TYPE_MILLIS;
            public static int TYPE_ONE;
            public static int TYPE_SECONDS;
            public static int UNKNOWN_TYPE;
            /**
             * Same unit as value: seconds for putLeadDetails, milliseconds for putLeadTimer and
             * putDetailsTimer.
             */
            private long timestamp;
            private int type;
            private long value;

            static {
                TYPE_ONE = 1;
                TYPE_SECONDS = 2;
                TYPE_MILLIS = 2;
            }

            public CacheEntry(long value, long timestamp, int type) {
                this.value = value;
                this.timestamp = timestamp;
                this.type = type;
            }

            public long getValue() {
                return this.value;
            }

            public long getTimestamp() {
                return this.timestamp;
            }
        }

        public static void putLeadDetails(String id, ExclusiveLeadDetails leadDetails) {
            if (leadDetails != null) {
                // Stores the lead's seconds left with a timestamp in whole seconds, for reading
                // with getRemainingSeconds. A later put for the same id overwrites the earlier
                // entry.
                cache.put(id, new CacheEntry(leadDetails.getTimeLeftSeconds(), System.currentTimeMillis() / 1000, CacheEntry.TYPE_SECONDS));
            }
        }

        public static void putLeadTimer(String id, ExclusiveLeadDetails leadDetails) {
            if (leadDetails != null && leadDetails.getTimer() != null && leadDetails.getTimer().getRemainingTime() != null) {
                try {
                    // Stores the timer's remaining time with a millisecond timestamp, for reading
                    // with getRemainingMillis.
                    cache.put(id, new CacheEntry(leadDetails.getTimer().getRemainingTime(), System.currentTimeMillis(), CacheEntry.TYPE_MILLIS));
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }

        public static void putDetailsTimer(String id, JobDetailModel jobDetailModel) {
            // Writes into the same map as putLeadTimer, so an id used by both keeps whichever
            // write came last.
            if (jobDetailModel != null && jobDetailModel.getTimer() != null && jobDetailModel.getTimer().getRemainingTime() != null) {
                try {
                    cache.put(id, new CacheEntry(jobDetailModel.getTimer().getRemainingTime(), System.currentTimeMillis(), CacheEntry.TYPE_MILLIS));
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }

        public static Long getRemainingSeconds(String id) {
            // Null means nothing was stored for the id, while 0 means the countdown has run out.
            // Example: 300 stored at second 1000 and read at second 1120 gives 180. Read at second
            // 1400, the difference is -100, and 0 is returned.
            if (!cache.containsKey(id)) {
                return null;
            }
            CacheEntry entry = cache.get(id);
            long current = System.currentTimeMillis() / 1000;
            long val = entry.getValue() - (current - entry.getTimestamp());
            if (val >= 0) {
                return Long.valueOf(val);
            }
            return Long.valueOf(0);
        }

        public static Long getRemainingMillis(String id) {
            // Expects an entry with a millisecond timestamp; an entry stored by putLeadDetails has
            // a timestamp in seconds and would give a result in mixed units.
            if (!cache.containsKey(id)) {
                return null;
            }
            CacheEntry entry = cache.get(id);
            long current = System.currentTimeMillis();
            long val = entry.getValue() - (current - entry.getTimestamp());
            if (val >= 0) {
                return Long.valueOf(val);
            }
            return Long.valueOf(0);
        }

        public static Long getRemainingMillisAlt(String id) {
            if (!cache.containsKey(id)) {
                return null;
            }
            CacheEntry entry = cache.get(id);
            long current = System.currentTimeMillis();
            long val = entry.getValue() - (current - entry.getTimestamp());
            if (val >= 0) {
                return Long.valueOf(val);
            }
            return Long.valueOf(0);
        }

        public static void removeEntry(String id) {
            pending.remove(id);
        }
    }
}
