package com.example;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

import java.util.List;

/**
 * Device state the location poll reports with each location: ringer mode, location permission and
 * the app's notification channels.
 */
public final class AppVersionInfo {

    private AppVersionInfo() {
    }

    public static String getSoundMode(Context context) {
        // Without an audio service the mode reads as "unknown".
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return "unknown";
        }
        switch (audioManager.getRingerMode()) {
            case AudioManager.RINGER_MODE_SILENT:
                return "silent";
            case AudioManager.RINGER_MODE_VIBRATE:
                return "vibrate";
            // Normal mode, and any ringer value not listed, reads as "normal".
            default:
                return "normal";
        }
    }

    public static boolean isLocationAllowed(Context context) {
        // Either fine or coarse location counts as allowed. checkCallingOrSelfPermission checks
        // the calling process during an IPC call and this app otherwise.
        return context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** Null before Android O, where there are no channels. */
    public static List<NotificationChannel> getNotificationChannels(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null;
        }
        // On O and later, null here also means the notification service was unavailable.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return notificationManager == null ? null : notificationManager.getNotificationChannels();
    }

    public static String getChannelImportance(int importance) {
        // Maps importance constants to lowercase names. IMPORTANCE_UNSPECIFIED and any unknown
        // value read as "unspecified".
        switch (importance) {
            case NotificationManager.IMPORTANCE_NONE:
                return "none";
            case NotificationManager.IMPORTANCE_MIN:
                return "min";
            case NotificationManager.IMPORTANCE_LOW:
                return "low";
            case NotificationManager.IMPORTANCE_DEFAULT:
                return "default";
            case NotificationManager.IMPORTANCE_HIGH:
                return "high";
            case NotificationManager.IMPORTANCE_MAX:
                return "max";
            default:
                return "unspecified";
        }
    }

    /**
     * The name of the mobile network the device is on, or "" without one.
     */
    public static String getCarrier(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = telephonyManager == null ? null : telephonyManager.getNetworkOperatorName();
        // The operator name may also be empty when the device is not on a network, and it is then
        // returned as is.
        return name == null ? "" : name;
    }

    /**
     * The device's first IPv4 address that is not a loopback one, or "" when it has none.
     */
    public static String getLocalIpAddress() {
        try {
            // Any failure while listing interfaces or addresses is logged and reads as no address.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    // IPv6 addresses are skipped. The result depends on the order in which
                    // interfaces are listed.
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
        return "";
    }
}
