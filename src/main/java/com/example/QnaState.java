package com.example;

import org.json.JSONObject;

/** The job step that opens the question widget list; it adds nothing to the result. */
public final class QnaState extends BaseState {
    /**
     * Empty: this step puts no keys into the result JSON.
     */
    @Override
    public void addJsonToResult(JSONObject resultJson) {
    }
}
