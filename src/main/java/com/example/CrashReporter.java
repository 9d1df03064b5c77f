package com.example;

import android.util.Log;

/**
 * Stand-in for the crash reporting service that ErrorLogger reports to, which is not part of this
 * build: breadcrumbs, recorded exceptions, custom keys and the user id go to the log.
 */
public final class CrashReporter {
    private static final String TAG = "CrashReporter";

    private CrashReporter() {
    }

    public static void log(String message) {
        // String.valueOf lets a null message log as "null" instead of failing in Log.
        Log.i(TAG, String.valueOf(message));
    }

    public static void recordException(Throwable throwable) {
        Log.e(TAG, "Recorded exception", throwable);
    }

    public static void setCustomKey(String key, String value) {
        // Logged as the single line "key = value".
        Log.i(TAG, key + " = " + value);
    }

    public static void setUserId(String id) {
        Log.i(TAG, "user id = " + id);
    }
}
