/*
 * Static helpers that turn Volley failures and server JSON into the parts of a UCApiError: a
 * numeric error code, a silent flag and a user-facing message. BaseOperation calls all three while
 * delivering an error.
 */
package com.example;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorHelpersKt {
    /**
     * An HTTP status on the response wins, e.g. a TimeoutError carrying a 504 response yields 504,
     * not 1002; only without a response does the error type pick the code, and any unmatched type
     * also gets 500.
     */
    public static final int getErrorCodeFromVolleyError(VolleyError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        if (error.networkResponse != null) {
            return error.networkResponse.statusCode;
        }
        if (error instanceof AuthFailureError) {
            return 401;
        } else if (error instanceof ParseError) {
            return 1004;
        } else if (error instanceof NetworkError) {
            return 1001;
        } else if (error instanceof TimeoutError) {
            return 1002;
        } else if (error instanceof ServerError) {
            return 500;
        } else {
            return 500;
        }
    }

    public static final boolean isSilentFromServer(JSONObject responseJSON) {
        try {
            if (responseJSON == null) {
                return false;
            }
            if (responseJSON.has("error_obj")) {
                // getBoolean throws when "is_silent" is missing or not a boolean, and "error_obj"
                // must be an object; that JSONException escapes unchecked through sneakyThrow to
                // the caller.
                return responseJSON.getJSONObject("error_obj").getBoolean("is_silent");
            }
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Keys are tried in a fixed order and the first one present decides, even when it yields no
     * text: {"error":"bad","message":"x"} returns "" because "error" is not an object and
     * "message" is never read.
     */
    public static final String getMessageFromResponse(JSONObject responseJSON) {
        String message;
        if (responseJSON == null) {
            return "";
        }
        if (responseJSON.has("error")) {
            JSONObject errorJson = responseJSON.optJSONObject("error");
            message = errorJson != null ? errorJson.optString("message") : null;
            return message == null ? "" : message;
        } else if (responseJSON.has("success")) {
            JSONObject successJson = responseJSON.optJSONObject("success");
            message = successJson != null ? successJson.optString("message") : null;
            return message == null ? "" : message;
        } else if (responseJSON.has("message")) {
            String topLevelMessage = responseJSON.optString("message");
            Intrinsics.checkNotNullExpressionValue(topLevelMessage, "responseJSON.optString(\"message\")");
            return topLevelMessage;
        } else if (responseJSON.has("error_obj")) {
            JSONObject errorObj = responseJSON.optJSONObject("error_obj");
            message = errorObj != null ? errorObj.optString("error_message") : null;
            return message == null ? "" : message;
        } else {
            return "";
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites and the cast is unchecked under
        // erasure, so the original exception is thrown unchanged.
        throw (T) thrown;
    }
}
