package com.example;

import android.content.Context;

/**
 * What the app tells React screens about the device: whether it is online, and how fast its
 * network is (in kbps).
 */
public interface DeviceInfoPlugin extends Plugin {
    boolean isAvailable(Context context);

    /**
     * This takes no context because the implementation reads the app's own.
     */
    int getNetworkSpeed();
}
