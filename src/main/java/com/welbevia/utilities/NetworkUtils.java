package com.welbevia.utilities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * The device's current connection: whether there is one and what kind it is, which picks the
 * resolution of the images the app asks for.
 */
public final class NetworkUtils {

    /** The connection kinds: Wi-Fi, 4G (GGGG), 3G (GGG), 2G (GG), none, or a mobile one of unknown kind. */
    public enum CONNECTION_TYPE {
        WIFI,
        GGGG,
        GGG,
        GG,
        NONE,
        UNKNOWN
    }

    private NetworkUtils() {
    }

    private static NetworkInfo activeNetwork(Context context) {
        // A null context counts as no network.
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service also reads as no network.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static CONNECTION_TYPE getConnectionType(Context context) {
        NetworkInfo info = activeNetwork(context);
        // A network that exists but is not connected counts as NONE.
        if (info == null || !info.isConnected()) {
            return CONNECTION_TYPE.NONE;
        }
        // Ethernet is treated like Wi-Fi.
        if (info.getType() == ConnectivityManager.TYPE_WIFI || info.getType() == ConnectivityManager.TYPE_ETHERNET) {
            return CONNECTION_TYPE.WIFI;
        }
        switch (info.getSubtype()) {
            // LTE and NR (5G) both count as 4G.
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_NR:
                return CONNECTION_TYPE.GGGG;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                return CONNECTION_TYPE.GGG;
            // A mobile link of unknown subtype is UNKNOWN, not 2G.
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                return CONNECTION_TYPE.UNKNOWN;
            // Every other subtype, such as GPRS or EDGE, falls back to 2G.
            default:
                return CONNECTION_TYPE.GG;
        }
    }
}
