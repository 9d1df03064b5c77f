package com.example;

import android.util.Log;

import org.json.JSONObject;

/**
 * The network layer's helpers: reading the payload of a server answer, and the breadcrumb log
 * that operations and requests leave behind.
 */
public final class AppUtils2 {
    private static final String TAG = "AppUtils2";

    private AppUtils2() {
    }

    /**
     * Seconds from now until endTime (server date format); negative once it has passed, null when
     * endTime is missing or does not parse.
     */
    public static Long getRemainingSeconds(String endTime) {
        try {
            java.util.Date endDate = DateUtils.getDateFromString(endTime, DateUtils.getDateFormatParser());
            // Integer division truncates toward zero, so 1500 ms left gives 1 and 1500 ms past
            // gives -1.
            return endDate == null ? null : (endDate.getTime() - System.currentTimeMillis()) / 1000;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A server answer carries its payload at success.data. Returns it, or null when the answer
     * is null, lacks either key, or the lookup throws; exceptions are logged, never rethrown.
     */
    public static JSONObject getSuccessData(JSONObject response) {
        if (response == null) {
            return null;
        }
        try {
            JSONObject success = response.optJSONObject("success");
            // The has check returns null for a missing "data" without throwing. A "data" that is
            // not an object still throws, and is caught below.
            if (success == null || !success.has("data")) {
                return null;
            }
            return success.getJSONObject("data");
        } catch (Exception e) {
            logHandledException(e);
            return null;
        }
    }

    public static void logBreadcrumb(String message) {
        // String.valueOf logs a null message as "null" instead of throwing.
        Log.i(TAG, String.valueOf(message));
    }

    /**
     * For exceptions the code recovers from: only a breadcrumb is left.
     */
    public static void logHandledException(Exception e) {
        logBreadcrumb(e + " : Handled Exception");
    }

    /**
     * For exceptions that point at a fault: logged with their stack trace.
     */
    public static void logException(Exception e) {
        Log.e(TAG, String.valueOf(e), e);
    }
}
