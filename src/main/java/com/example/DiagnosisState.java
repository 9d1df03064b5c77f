package com.example;

import org.json.JSONObject;

/** The job step that opens the diagnosis questionnaire; it adds nothing to the result. */
public final class DiagnosisState extends BaseState {
    /**
     * This writes nothing, so resultJson leaves this step as it came.
     */
    @Override
    public void addJsonToResult(JSONObject resultJson) {
    }
}
