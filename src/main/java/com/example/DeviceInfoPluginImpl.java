package com.example;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.welbevia.utilities.NetworkUtils;

/** The device facts React screens ask for: whether the network is up and how fast it is (kbps). */
public final class DeviceInfoPluginImpl implements DeviceInfoPlugin {
    /**
     * There is one shared instance, since the constructor is private.
     */
    public static final DeviceInfoPluginImpl INSTANCE = new DeviceInfoPluginImpl();

    private DeviceInfoPluginImpl() {
    }

    @Override
    public boolean isAvailable(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    /** 0 when there is no active network. */
    @Override
    public int getNetworkSpeed() {
        ConnectivityManager manager = (ConnectivityManager) AppManager.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, getActiveNetwork gives null and so do the capabilities, so the
        // speed is 0.
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        // This is the platform's estimate for the link, not a measured speed.
        return capabilities == null ? 0 : capabilities.getLinkDownstreamBandwidthKbps();
    }
}
