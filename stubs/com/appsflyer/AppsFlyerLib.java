// AppsFlyer stand-in: the AppsFlyer SDK is served (com.appsflyer:af-android-sdk:6.9.0) but reports to
// AppsFlyer's servers as soon as it starts, and no run here may call a fixed outside host. This plain
// stand-in takes the calls and sends nothing.
package com.appsflyer;

import android.content.Context;

import java.util.Map;

public class AppsFlyerLib {
    private static AppsFlyerLib instance;

    private AppsFlyerLib() {
    }

    public static synchronized AppsFlyerLib getInstance() {
        if (instance == null) {
            instance = new AppsFlyerLib();
        }
        return instance;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener conversionListener, Context context) {
        return this;
    }

    public void start(Context context) {
    }

    public void setCollectIMEI(boolean collect) {
    }

    public void setCollectAndroidID(boolean collect) {
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }
}
