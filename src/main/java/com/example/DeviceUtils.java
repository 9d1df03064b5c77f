package com.example;

import android.content.pm.PackageManager;

/** Facts about the device the app runs on. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** Whether WhatsApp is installed, so a chat can be opened in it. */
    public static boolean isWhatsappInstalled() {
        try {
            // Only presence matters, so no flags are passed. A package hidden from this app counts
            // as not installed.
            AppManager.getAppContext().getPackageManager().getPackageInfo("com.whatsapp", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
