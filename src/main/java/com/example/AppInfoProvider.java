/*
 * Supplies client and device details for analytics. Each getter reads a constant or asks app
 * utilities at call time. Only the connection type list is kept as state. Location comes from the
 * session's app config, and the current connection is turned into a short lowercase label.
 */
package com.example;

import com.welbevia.utilities.NetworkUtils;
import com.welbevia.analytics.models.UserTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class AppInfoProvider implements ClientInfoProvider {
    /**
     * Filled by the constructor with WIFI and GGGG. getConnectionTypes returns this same list
     * instance.
     */
    private ArrayList<NetworkUtils.CONNECTION_TYPE> connectionTypes = new ArrayList<>();

    @Override
    public UserTypeEnum getUserType() {
        // Always reports the provider user type, whatever the session holds.
        return UserTypeEnum.UserTypeProvider;
    }

    @Override
    public String getProviderId() {
        return AppUtils.getSafeProviderId();
    }

    @Override
    public String getAppVersion() {
        return SystemUtils.getVersionName();
    }

    @Override
    public String getDeviceId() {
        return SystemUtils.getDeviceId(AppManager.getAppContext());
    }

    @Override
    public String getDeviceOsSdkVersion() {
        return SystemUtils.getDeviceOsSdkVersion();
    }

    @Override
    public String getCarrier() {
        return AppVersionInfo.getCarrier(AppManager.getAppContext());
    }

    @Override
    public String getLocalIpAddress() {
        return AppVersionInfo.getLocalIpAddress();
    }

    @Override
    public String getCrhKey() {
        return ErrorLogger.getCrhKey();
    }

    @Override
    public float getLatitude() {
        AppConfigRecord appConfig = SessionManager2.getInstance().getAppConfig();
        // When no app config is loaded, latitude and longitude both fall back to 0. A 0,0 result
        // can therefore mean the location is unknown.
        if (appConfig != null) {
            return (float) appConfig.getLatitude();
        }
        return 0f;
    }

    @Override
    public float getLongitude() {
        AppConfigRecord appConfig = SessionManager2.getInstance().getAppConfig();
        if (appConfig != null) {
            return (float) appConfig.getLongitude();
        }
        return 0f;
    }

    @Override
    public String getConnectionType() {
        NetworkUtils.CONNECTION_TYPE connection_type = NetworkUtils.getConnectionType(AppManager.getApplication().getApplicationContext());
        // Maps each listed constant to a label; for example GGG gives "3g". Any constant not
        // listed here gives the empty string.
        switch (connection_type) {
            case WIFI:
                return "wifi";
            case GG:
                return "2g";
            case GGG:
                return "3g";
            case GGGG:
                return "4g";
            case NONE:
                return "none";
            case UNKNOWN:
                return "unknown";
            default:
                return "";
        }
    }

    @Override
    public List<NetworkUtils.CONNECTION_TYPE> getConnectionTypes() {
        return connectionTypes;
    }

    /**
     * Seeds the list once per instance, so a new provider always starts with exactly WIFI and
     * GGGG.
     */
    public AppInfoProvider() {
        connectionTypes.add(NetworkUtils.CONNECTION_TYPE.WIFI);
        connectionTypes.add(NetworkUtils.CONNECTION_TYPE.GGGG);
    }
}
