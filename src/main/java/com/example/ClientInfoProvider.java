package com.example;

import com.welbevia.analytics.models.UserTypeEnum;
import com.welbevia.utilities.NetworkUtils;

import java.util.List;

/**
 * What an analytics client tells the server about the app, the user and the device; the session
 * events carry it, and getConnectionTypes lists the connections on which events upload at once.
 */
public interface ClientInfoProvider {
    /**
     * Every member except getReactBundleVersion is abstract, so each client must supply all of the
     * others.
     */
    UserTypeEnum getUserType();

    String getProviderId();

    String getAppVersion();

    String getDeviceId();

    String getDeviceOsSdkVersion();

    String getCarrier();

    String getLocalIpAddress();

    String getCrhKey();

    float getLatitude();

    float getLongitude();

    String getConnectionType();

    List<NetworkUtils.CONNECTION_TYPE> getConnectionTypes();

    /**
     * A client without React screens has no bundle, and its session events leave the key out.
     */
    default String getReactBundleVersion() {
        return null;
    }
}
