/*
 * Provides two static helpers that read a server response object: one decides whether an error is
 * marked silent, and the other picks a human-readable message from the first known field that is
 * present. A null response yields false or the empty string instead of an exception.
 */
package com.example;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseMessagesKt {

    public static final boolean isSilentFromServer(JSONObject responseJSON) throws JSONException {
        if (responseJSON == null) {
            return false;
        } else {
            // When error_obj is absent the result is false. When error_obj is present but lacks
            // is_silent, getBoolean throws JSONException.
            return responseJSON.has("error_obj") ? responseJSON.getJSONObject("error_obj").getBoolean("is_silent") : false;
        }
    }

    public static final String getMessageFromResponse(JSONObject responseJSON) throws JSONException {
        if (responseJSON == null) {
            return "";
        } else {
            String message;
            String expression;
            // Keys are tried in a fixed order (error, success, message, error_obj), and the first
            // one present wins. For example, {"error":{"message":"a"},"message":"b"} yields "a".
            // optString returns "" when the nested message is missing.
            if (responseJSON.has("error")) {
                message = responseJSON.getJSONObject("error").optString("message");
                expression = "responseJSON.getJSONObje…or\").optString(\"message\")";
            } else if (responseJSON.has("success")) {
                message = responseJSON.getJSONObject("success").optString("message");
                expression = "responseJSON.getJSONObje…ss\").optString(\"message\")";
            } else if (responseJSON.has("message")) {
                message = responseJSON.getString("message");
                expression = "responseJSON.getString(\"message\")";
            } else {
                // When none of the four keys is present, the result is the empty string.
                if (!responseJSON.has("error_obj")) {
                    return "";
                }

                message = responseJSON.getJSONObject("error_obj").optString("error_message");
                expression = "responseJSON.getJSONObje…ptString(\"error_message\")";
            }

            // Throws, quoting the matching expression text, if the chosen message is null.
            Intrinsics.checkNotNullExpressionValue(message, expression);
            return message;
        }
    }
}
