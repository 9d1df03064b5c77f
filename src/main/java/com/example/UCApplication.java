package com.example;

import android.app.Application;

import java.util.HashMap;

import in.pelravex.lending.core.app.CoreApp;

/**
 * The app's Application. Code that has no Context of its own reaches the application through
 * getInstance(), which holds from onCreate on, before any screen is created. The lending module's
 * core component is built there too, the notification library is given the app's config, and
 * analytics is set up with the app's event tables.
 * AppInitializer sets up the app's modules (network, React screens) at once and the rest on its
 * own thread, which ends once it has told this Application it is done.
 */
public class UCApplication extends Application implements AppInitializerCallback {
    private static UCApplication instance;
    private AppInitializer appInitializer;

    public static UCApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that getInstance() already works inside the initialisations below.
        instance = this;
        CoreApp.Companion.initDi(this);
        NotificationSdk.init(this, new AppNotificationConfig());
        // The last flag is true only in builds that are not release builds.
        AnalyticsFacade.initialize(AnalyticsEventTables.tables, new HashMap<>(), this, false, !ErrorLogger.isReleaseBuild());
        appInitializer = new AppInitializer(this, this);
        // Started last, once the dependency graph, notifications and analytics are set up.
        appInitializer.start();
    }

    @Override
    public void onInitialized() {
        // Called when the initializer reports it is done; this ends its thread.
        appInitializer.quitSafely();
    }
}
