package com.example;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One step of a job's state pipeline. A step is done once completed; what it collected goes into
 * the result sent when the pipeline ends.
 */
public abstract class BaseState {
    /**
     * Starts false; only complete and reset change it.
     */
    private boolean isCompleted;
    // What the step collected, read back when its part of the result is added.
    private JSONObject stateJson = new JSONObject();

    public final boolean isCompleted() {
        return this.isCompleted;
    }

    public final void complete() {
        this.isCompleted = true;
    }

    // Undoes the mark, so the pipeline runs the step again.
    public final void reset() {
        this.isCompleted = false;
    }

    public final JSONObject getStateJson() {
        return this.stateJson;
    }

    public final void setJsonData(JSONObject jsonData) {
        // Replaces the collected data rather than merging. A null makes getStateJson return null.
        this.stateJson = jsonData;
    }

    // A step is complete as soon as it is marked, unless it still waits for its data.
    public boolean shouldStateComplete() {
        return true;
    }

    /**
     * Every step writes into the one result object, so a key written by two steps keeps only the
     * later value.
     */
    public abstract void addJsonToResult(JSONObject resultJson) throws JSONException;
}
