/*
 * Wraps the private SharedPreferences file "walletPreference" in a lazily created instance, with
 * static accessors that go through AppManager's application context. getInt also copies
 * "appOpenCount" from LocalPrefs the first time that key is read here and is absent.
 */
package com.example;

import android.content.Context;
import android.content.SharedPreferences;

public class WalletPrefs {
    private static WalletPrefs instance;
    private final SharedPreferences prefs;

    /**
     * The first context passed creates the instance; contexts passed in later calls are ignored.
     */
    public static synchronized WalletPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (LocalPrefs.class) {
                if (instance == null) {
                    instance = new WalletPrefs(context);
                }
            }
        }
        return instance;
    }


    private WalletPrefs(Context context) {
        prefs = context.getSharedPreferences("walletPreference", Context.MODE_PRIVATE);
    }

    public static void setInt(String key, int value) {
        WalletPrefs.getInstance(AppManager.getApplication()).getPrefs().edit().putInt(key, value).apply();
    }

    public static void setString(String key, String value) {
        WalletPrefs.getInstance(AppManager.getApplication()).getPrefs().edit().putString(key, value).apply();
    }

    /**
     * A missing key returns "" rather than null.
     */
    public static String getString(String key) {
        return WalletPrefs.getInstance(AppManager.getApplication()).getPrefs().getString(key, "");
    }

    public static int getInt(String key, int defaultValue) {
        WalletPrefs walletPrefs = WalletPrefs.getInstance(AppManager.getApplication());
        // Carries the app open count over from the local preferences the first time it is read here
        if (key.equalsIgnoreCase("appOpenCount")) {
            // The copy happens only while the key is absent. For example, if LocalPrefs holds 7,
            // the value 7 is written here and returned, and later reads ignore LocalPrefs.
            if (!walletPrefs.getPrefs().contains("appOpenCount")) {
                // commit writes the value synchronously before the read below.
                walletPrefs.getPrefs().edit().putInt("appOpenCount", LocalPrefs.getInt("appOpenCount", 0)).commit();
            }
        }
        return WalletPrefs.getInstance(AppManager.getApplication()).getPrefs().getInt(key, defaultValue);
    }

    public SharedPreferences getPrefs() {
        return this.prefs;
    }
}
