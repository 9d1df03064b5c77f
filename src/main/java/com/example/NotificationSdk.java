/*
 * Keeps one process-wide SDK object holding the NotificationConfig and a PushMessageHandler, with
 * the application Context in a static field. init must run before getInstance or handleData, both
 * of which throw IllegalStateException until it has. handleData passes incoming JSON to the
 * handler.
 */
package com.example;

import android.content.Context;

import org.json.JSONObject;

public class NotificationSdk {

    private static NotificationSdk instance;
    private static Context appContext;
    private NotificationConfig config;
    private PushMessageHandler dataProcessor;

    private NotificationSdk(NotificationConfig config) {
        this.config = config;
        this.dataProcessor = new PushMessageHandler();
    }

    public static NotificationSdk getInstance() {
        if (instance == null) {
            throw new IllegalStateException("NotificationSdk init must be called first");
        }
        return instance;
    }

    public static void init(Context applicationContext, NotificationConfig config) {
        if (instance == null) {
            // Only the first init stores its config; later calls keep that config but still
            // replace the stored context.
            instance = new NotificationSdk(config);
        }
        getInstance().setApplicationContext(applicationContext);
    }

    public static Context getAppContext() {
        return appContext;
    }

    private void setApplicationContext(Context context) {
        if (context != null)
            appContext = context.getApplicationContext();
    }

    public static void handleData(JSONObject jsonObject) {
        // getInstance throws instead of returning null, so this check always passes once init has
        // run.
        if (getInstance() != null) {
            getInstance().dataProcessor.handleMessage(jsonObject);
        }
    }

    public NotificationConfig getConfig() {
        return config;
    }
}
