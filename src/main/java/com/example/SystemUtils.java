package com.example;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;

/**
 * Facts about the device and the installed app that requests send in their headers.
 */
public final class SystemUtils {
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
        return info == null ? 0 : (int) info.getLongVersionCode();
    }

    private static PackageInfo getPackageInfo() {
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
}
