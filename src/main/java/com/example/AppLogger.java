package com.example;

import android.util.Log;

/**
 * The app's log: each line goes to the Android log under the caller's tag. A null message is
 * written as "null", so a missing exception message never breaks the logging call itself.
 */
public class AppLogger {
    private static final String TAG = "AppLogger";

    public static void logDebug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void logVerbose(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }

    public static void logError(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    /**
     * Logs under this class's own tag, unlike the tagged methods above.
     */
    public static void warning(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void logException(Exception e) {
        // String.valueOf(e) gives the class and message as the line; passing e as well adds the
        // stack trace.
        Log.e(TAG, String.valueOf(e), e);
    }
}
