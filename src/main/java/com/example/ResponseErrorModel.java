package com.example;

import org.json.JSONObject;

/**
 * A failed post office request as its listener sees it: the error code (HTTP status or local
 * code), the error body, whether the server asked for it to stay silent, its message, and the
 * body's "type" (such as "LOGOUT").
 */
public final class ResponseErrorModel {
    private final int errorCode;
    private final JSONObject errorJson;
    /**
     * Not final: setSilent lets a listener change silence after the model is built.
     */
    private boolean isSilent;
    private final String message;

    private ResponseErrorModel(int errorCode, JSONObject errorJson, boolean isSilent, String message) {
        this.errorCode = errorCode;
        this.errorJson = errorJson;
        this.isSilent = isSilent;
        this.message = message;
    }

    public static ResponseErrorModel create(int errorCode, JSONObject errorJson, boolean isSilent, String message) {
        return new ResponseErrorModel(errorCode, errorJson, isSilent, message);
    }

    public boolean isSilent() {
        return isSilent;
    }

    public void setSilent(boolean silent) {
        isSilent = silent;
    }

    public String getMessage() {
        return message;
    }

    /**
     * "" when the body names no type.
     */
    public String getType() {
        // A null body also gives "" instead of throwing.
        return errorJson == null ? "" : errorJson.optString("type");
    }
}
