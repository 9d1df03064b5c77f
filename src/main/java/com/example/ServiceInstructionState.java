package com.example;

import org.json.JSONObject;

/** The job step that shows the service instructions; it adds nothing to the result. */
public final class ServiceInstructionState extends BaseState {
    /**
     * Empty: this step puts no keys into resultJson.
     */
    @Override
    public void addJsonToResult(JSONObject resultJson) {
    }
}
