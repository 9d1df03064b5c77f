package com.example;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The job step where the pro acknowledges the listed points; the acknowledged points go in the result. */
public final class AcknowledgementState extends BaseState {
    private ArrayList<String> acknowledgementContent;

    public final void saveAcknowledgementContent(ArrayList<String> acknowledgementContent) {
        this.acknowledgementContent = acknowledgementContent;
    }

    @Override
    public boolean shouldStateComplete() {
        // An empty saved list still completes the step; only a list never saved keeps it open.
        return this.acknowledgementContent != null;
    }

    @Override
    public void addJsonToResult(JSONObject resultJson) throws JSONException {
        if (this.acknowledgementContent != null) {
            // Until content is saved the key is left out of the result entirely, not written
            // empty.
            resultJson.put("pro_acknowledgement", new JSONArray(this.acknowledgementContent));
        }
    }
}
