package com.example;

import org.json.JSONObject;

/** The job step that tells the pro another job is still running; it adds nothing to the result. */
public final class AnotherJobNotAllowedState extends BaseState {
    /**
     * Adds nothing, so this step leaves the result JSON unchanged.
     */
    @Override
    public void addJsonToResult(JSONObject resultJson) {
    }
}
