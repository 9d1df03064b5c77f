package com.example;

import org.json.JSONObject;

/** The job step that runs the screen's selfie-flag step; it adds nothing to the result. */
public final class SelfieFlagState extends BaseState {
    /**
     * Adds no keys, so this step leaves resultJson as it was.
     */
    @Override
    public void addJsonToResult(JSONObject resultJson) {
    }
}
