package com.example;

import org.json.JSONObject;

/** Something that happened in the camera flow (e.g. "upload_start", "upload_complete") with its data. */
public final class CameraEvent {
    private final String action;
    private final JSONObject payload;

    /**
     * Both fields are set once here. The payload object is shared with the caller, not copied.
     */
    public CameraEvent(String action, JSONObject payload) {
        this.action = action;
        this.payload = payload;
    }

    public final String getAction() {
        return this.action;
    }

    public final JSONObject getPayload() {
        return this.payload;
    }
}
