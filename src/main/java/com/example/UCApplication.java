package com.example;

import android.app.Application;

/**
 * The app's Application. Code that has no Context of its own reaches the application through
 * getInstance(), which holds from onCreate on, before any screen is created.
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
    }
}
