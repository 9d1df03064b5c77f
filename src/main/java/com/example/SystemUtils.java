package com.example;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * Facts about the device and the installed app that requests send in their headers, and the
 * device settings that keep the app's notifications from reaching the provider.
 */
public final class SystemUtils {
    /**
     * Static helpers only; never instantiated.
     */
    private SystemUtils() {
    }

    /**
     * The device's Android id, or "" without a context.
     */
    public static String getDeviceId(Context context) {
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Settings can return null; callers always get a string.
        return id == null ? "" : id;
    }

    public static String getDeviceOsSdkVersion() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    /**
     * "" when the app's package info can't be read.
     */
    public static String getVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * 0 when the app's package info can't be read.
     */
    public static int getVersionCode() {
        PackageInfo info = getPackageInfo();
        // From P on, the long code is read and cast to int, which keeps only its low 32 bits.
        // Before P, the int field is the only one.
        return info == null ? 0 : Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? (int) info.getLongVersionCode() : info.versionCode;
    }

    private static PackageInfo getPackageInfo() {
        // Uses the app context, so no argument is needed. Without one, both version getters fall
        // back ("" and 0).
        Context context = AppManager.getAppContext();
        if (context == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            AppUtils2.logHandledException(e);
            return null;
        }
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * The first of the app's notification channels that the user has muted, or null when none is
     * (or the device has no channels).
     */
    public static NotificationChannel getNotifChannelMuted(Context context) {
        // Channels exist only from O; older devices report none muted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return null;
        }
        for (NotificationChannel channel : manager.getNotificationChannels()) {
            // Only a channel turned fully off counts; a lowered importance does not.
            if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                return channel;
            }
        }
        return null;
    }

    public static boolean isPowerSaveMode(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager != null && powerManager.isPowerSaveMode();
    }

    /**
     * Do not disturb is on when the interruption filter lets less than everything through.
     */
    public static boolean isDndMode(Context context) {
        // The interruption filter exists only from M; earlier devices report DND off.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // PRIORITY, NONE and ALARMS all sort above ALL. UNKNOWN sorts below it and so reads as
        // off.
        return manager != null && manager.getCurrentInterruptionFilter() > NotificationManager.INTERRUPTION_FILTER_ALL;
    }

    /**
     * No version check here: isNotificationPolicyAccessGranted exists only from M, so callers must
     * be on M or later.
     */
    public static boolean isNotificationPolicyGranted(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return manager != null && manager.isNotificationPolicyAccessGranted();
    }

    /**
     * Changing the filter needs notification policy access; check isNotificationPolicyGranted
     * first, or the platform throws a SecurityException.
     */
    public static void disableDndMode(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALL);
        }
    }

    public static boolean isBackgroundRestricted(Context context) {
        // isBackgroundRestricted exists only from P; older devices report no restriction.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return manager != null && manager.isBackgroundRestricted();
    }

    /**
     * The app's page on the Play Store, as a market link that the store app opens.
     */
    public static String getGooglePlayStoreUrl(Context context) {
        return "market://details?id=" + context.getPackageName();
    }
}
