package com.welbevia.reactnative.modules;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.example.AppLogger;
import com.example.Plugin;
import com.facebook.react.bridge.BaseActivityEventListener;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Base of the app's native modules: each is handed its plugin by the bridge, runs activity work on
 * the UI thread with the current activity, and background work on the native modules thread.
 */
public abstract class BaseModule extends ReactContextBaseJavaModule implements LifecycleEventListener {

    public BaseModule(ReactApplicationContext reactContext) {
        super(reactContext);
        // Registered in the constructor so host resumes reach handleOnHostResume from the start.
        reactContext.addLifecycleEventListener(this);
    }

    /**
     * Tag that logD writes its debug lines under.
     */
    public abstract String getTag();

    /** The plugin of the module's type from the app's registry. */
    public abstract void providePlugin(Plugin basePlugin);

    /** Activity results reach handleResult once this is called. */
    protected void addActivityEventsListener() {
        // Each call adds another listener, so calling this twice delivers every result to
        // handleResult twice.
        getReactApplicationContext().addActivityEventListener(new BaseActivityEventListener() {
            @Override
            public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                handleResult(activity, requestCode, resultCode, data);
            }
        });
    }

    public void handleResult(Activity activity, int requestCode, int resultCode, Intent intent) {
    }

    public void handleOnHostResume() {
    }

    @Override
    public void onHostResume() {
        // Subclasses override handleOnHostResume rather than this callback.
        handleOnHostResume();
    }

    @Override
    public void onHostPause() {
    }

    @Override
    public void onHostDestroy() {
    }

    /** Runs the action with the current activity on the UI thread; null when there is no activity. */
    protected Object proceedSyncContext(final Function1<? super Activity, Unit> action) {
        // Read on the calling thread; the action gets this instance even if the current activity
        // changes before it runs.
        final Activity activity = getCurrentActivity();
        if (activity == null) {
            logD("No current activity");
            return null;
        }
        // Does not wait: the Unit returned below only means the action was queued.
        getReactApplicationContext().runOnUiQueueThread(new Runnable() {
            @Override
            public void run() {
                action.invoke(activity);
            }
        });
        return Unit.INSTANCE;
    }

    /** Runs the action on the native modules thread. */
    protected void proceedAsync(final Function0<Unit> action) {
        getReactApplicationContext().runOnNativeModulesQueueThread(new Runnable() {
            @Override
            public void run() {
                action.invoke();
            }
        });
    }

    /** Runs the action with the application context on the native modules thread and waits for its result. */
    protected Object proceedAsyncContext(final Function1<? super Context, ? extends Object> action) {
        final Context context = getReactApplicationContext();
        // FutureTask lets the caller block until the action's return value is ready.
        FutureTask<Object> task = new FutureTask<>(() -> action.invoke(context));
        // Callers must not be on the native modules thread: the task is queued behind the waiting
        // caller, and get would never return.
        getReactApplicationContext().runOnNativeModulesQueueThread(task);
        try {
            return task.get();
        } catch (InterruptedException | ExecutionException e) {
            // Interruption and the action's own exception both come out unchecked, wrapped once
            // more.
            throw new RuntimeException(e);
        }
    }

    protected void logD(String message) {
        AppLogger.logDebug(getTag(), message);
    }
}
