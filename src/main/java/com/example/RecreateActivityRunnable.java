/*
 * Runs on the UI thread to recover from a React Native failure: it clears the React host, shows a
 * generic error toast, then recreates the activity.
 */
package com.example;

import android.app.Activity;
import kotlin.jvm.internal.Intrinsics;

final class RecreateActivityRunnable implements Runnable {
    final /* synthetic */ Activity activity;
    final /* synthetic */ UcReactNativeHost reactNativeHost;

    RecreateActivityRunnable(Activity activity, UcReactNativeHost reactNativeHost) {
        this.activity = activity;
        this.reactNativeHost = reactNativeHost;
    }

    @Override
    public final void run() {
        // The host is cleared before recreate, so the rebuilt activity starts from a cleared host.
        this.reactNativeHost.clear();
        String string = this.activity.getString(R.string.something_went_wrong);
        Intrinsics.checkNotNullExpressionValue(string, "activity.getString(R.string.something_went_wrong)");
        ToastUtils.showToast(string);
        this.activity.recreate();
    }
}
