package com.example;

import android.app.Application;

import in.pelravex.lending.core.app.CoreApp;

/**
 * The app's Application. Code that has no Context of its own reaches the application through
 * getInstance(), which holds from onCreate on, before any screen is created. The lending module's
 * core component is built there too, and the notification library is given the app's config.
 */
public class UCApplication extends Application {
    private static UCApplication instance;

    public static UCApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        CoreApp.Companion.initDi(this);
        NotificationSdk.init(this, new AppNotificationConfig());
    }
}
