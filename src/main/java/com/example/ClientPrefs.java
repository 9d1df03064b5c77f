package com.example;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Preferences that describe this install of the client app, in the private "client_prefs" file.
 */
public class ClientPrefs {
    private static final String PREFS_NAME = "client_prefs";
    private static final String KEY_DEVICE_ID = "device_id";

    private static SharedPreferences getPrefs() {
        return UCApplication.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The id is made on the first read and kept, so every later read returns the same id.
     */
    public static synchronized String getDeviceId() {
        SharedPreferences prefs = getPrefs();
        String deviceId = prefs.getString(KEY_DEVICE_ID, null);
        if (deviceId == null) {
            // The id is random, so clearing the app's data gives the install a new one.
            deviceId = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_DEVICE_ID, deviceId).apply();
        }
        return deviceId;
    }
}
