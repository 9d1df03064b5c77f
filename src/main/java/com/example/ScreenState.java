package com.example;

import org.json.JSONObject;

/** The job step that shows the state's screen text; it adds nothing to the result. */
public final class ScreenState extends BaseState {
    @Override
    public void addJsonToResult(JSONObject resultJson) {
    }
}
