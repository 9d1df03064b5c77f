package com.example;

import org.json.JSONObject;

/** The job step that opens the delivery data questionnaire; it adds nothing to the result. */
public final class DeliveryDataQnaState extends BaseState {
    /**
     * Writes nothing, so this step leaves resultJson unchanged.
     */
    @Override
    public void addJsonToResult(JSONObject resultJson) {
    }
}
