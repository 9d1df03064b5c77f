package com.example;

import android.util.Log;

/**
 * Stand-in for the performance tracker library's manual tracker (not served here): a tracker
 * made under an id for a trigger, given a status (0 success, 1 failure, 2 timeout) and submitted.
 * Submitting writes it to the log, as PerformanceTracker reports its traces.
 */
public final class ManualTracker {
    private final String ptId;
    private final String trigger;
    private int status;

    private ManualTracker(String ptId, String trigger) {
        this.ptId = ptId;
        this.trigger = trigger;
    }

    public static ManualTracker create(String ptId, String trigger) {
        return new ManualTracker(ptId, trigger);
    }

    public ManualTracker withStatus(int status) {
        this.status = status;
        return this;
    }

    public void submit() {
        Log.i("PerformanceTracker", trigger + " " + ptId + " status=" + status);
    }
}
