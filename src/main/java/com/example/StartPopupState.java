package com.example;

import org.json.JSONObject;

/** The job step that shows the start popup's widget sheet; it adds nothing to the result. */
public final class StartPopupState extends BaseState {
    @Override
    public void addJsonToResult(JSONObject resultJson) {
    }
}
