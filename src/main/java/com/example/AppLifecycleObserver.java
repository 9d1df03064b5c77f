package com.example;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells its listeners when the app goes to the background (its last started activity stops) and
 * comes back (the first one starts).
 */
public class AppLifecycleObserver implements Application.ActivityLifecycleCallbacks {
    public interface AppLifecycleListener {
        void onAppBackground();

        void onAppForeground();
    }

    /**
     * Created and registered once, so each activity start and stop is counted exactly once.
     */
    private static AppLifecycleObserver instance;

    /**
     * Copy-on-write, so a listener may add another listener while events are being sent; that send
     * goes on over the old list.
     */
    private final List<AppLifecycleListener> listeners = new CopyOnWriteArrayList<>();
    private int startedActivities = 0;

    private AppLifecycleObserver() {
    }

    /**
     * Synchronized, so two first callers cannot both create and register an observer; only the
     * first caller's context is used.
     */
    public static synchronized AppLifecycleObserver getInstance(Context context) {
        if (instance == null) {
            instance = new AppLifecycleObserver();
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public void addListener(AppLifecycleListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment: foreground fires only on the step from 0 to 1, not when a second
        // activity starts during a switch between screens.
        if (startedActivities++ == 0) {
            for (AppLifecycleListener listener : listeners) {
                listener.onAppForeground();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The guard keeps a stop with no counted start, such as an activity started before
        // registration, from driving the count below zero and hiding the next foreground.
        if (startedActivities > 0 && --startedActivities == 0) {
            for (AppLifecycleListener listener : listeners) {
                listener.onAppBackground();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
