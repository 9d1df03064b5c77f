/*
 * Handles exceptions from React Native native-module calls. The default handler acts first, and
 * recovery runs only if it throws. On a stage build the error is logged and rethrown. Otherwise
 * the first error seen by this handler is logged and reported with the stored bundle version, the
 * stored version is updated, and the current activity is recreated after the React host is
 * cleared. Errors after the first are swallowed without logging or recovery.
 */
package com.example;

import android.app.Activity;
import android.util.Log;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.DefaultNativeModuleCallExceptionHandler;
import com.facebook.react.bridge.ReactContext;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

public final class ReactNativeExceptionHandler extends DefaultNativeModuleCallExceptionHandler {
    /**
     * Set after the first reported failure. Once it is true, further failures are caught and
     * dropped.
     */
    private final AtomicBoolean errorOccured = new AtomicBoolean(false);

    @Override
    public void handleException(Exception e) {
        Activity activity = null;
        try {
            super.handleException(e);
        } catch (RuntimeException runtimeError) {
            // Stage builds fail fast: the error is logged and rethrown, so the crash stays
            // visible.
            if (UcReactApp.Companion.getInstance().isStage) {
                UcReactApp.Companion.getInstance().loggerPlugin().log(this, "UcReactNativeExceptionHandler Caught an error " + runtimeError, new Object[0]);
                throw runtimeError;
            }
            // Only the first failure handled by this instance goes on to reporting and recovery.
            if (!this.errorOccured.get()) {
                this.errorOccured.compareAndSet(false, true);
                UcReactApp.Companion.getInstance().loggerPlugin().log(this, "UcReactNativeExceptionHandler Caught an error " + runtimeError, new Object[0]);
                runtimeError.printStackTrace();
                UcReactApp.Companion.getInstance().loggerPlugin().logException(runtimeError);
                ApiLogEvent apiEvent = new ApiLogEvent("bundle_version");
                String stackTraceString = Log.getStackTraceString(runtimeError);
                Intrinsics.checkNotNullExpressionValue(stackTraceString, "Log.getStackTraceString(e)");
                apiEvent.setStackTrace(stackTraceString);
                apiEvent.setErrorType("ReactNative RuntimeException");
                // The event carries the bundle version stored before this failure, so it must be
                // read before the next line overwrites the store.
                apiEvent.setBundleVersion(String.valueOf(BundleVersionStore.Companion.getInstance().getBundleVersion()));
                UcReactApp.Companion.getInstance().loggerPlugin().logEvent(this, apiEvent);
                // Replaces the stored version with the app's current React Native bundle version.
                BundleVersionStore.Companion.getInstance().setBundleVersion(UcReactApp.Companion.getInstance().getReactNativeBundleVersion());
                final UcReactNativeHost reactNativeHost = UcReactApp.Companion.getInstance().getUcReactNativeHost();
                ReactInstanceManager reactInstanceManager = reactNativeHost.getReactInstanceManager();
                Intrinsics.checkNotNullExpressionValue(reactInstanceManager, "reactNativeHost\n        …    .reactInstanceManager");
                // The React context or its activity can be null. In that case no recreation
                // happens, although logging and the version update have already run.
                ReactContext currentReactContext = reactInstanceManager.getCurrentReactContext();
                if (currentReactContext != null) {
                    activity = currentReactContext.getCurrentActivity();
                }
                if (activity != null) {
                    // Recreation must run on the UI thread, so it is posted through the activity.
                    activity.runOnUiThread(new RecreateActivityRunnable(activity, reactNativeHost));
                }
            }
        }
    }
}
