package com.example;

import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;

/**
 * Times traces. startTrace opens one under an id for a trigger (a PerformanceTriggers name),
 * putAttribute adds a property to an open trace and stopTrace closes it, adds the time it took
 * and the trigger name, and reports it. startTrigger opens a trace whose id is the trigger itself.
 * Reporting goes to the log: the performance service that received these traces is not part of
 * this build.
 */
public final class PerformanceTracker {
    private static final String TAG = "PerformanceTracker";
    /**
     * Every access goes through the synchronized static methods, which guard this map.
     */
    private static final HashMap<String, Trace> traces = new HashMap<>();

    private PerformanceTracker() {
    }

    public static synchronized void startTrigger(String trigger) {
        startTrace(trigger, trigger);
    }

    /**
     * Starting an id that is still open starts it over.
     */
    public static synchronized void startTrace(String id, String trigger) {
        // A null id is ignored, but a null trigger is stored and logged as "null".
        if (id == null) {
            return;
        }
        // elapsedRealtime keeps counting in deep sleep and ignores wall-clock changes, so
        // durations stay right.
        traces.put(id, new Trace(trigger, SystemClock.elapsedRealtime()));
    }

    /**
     * Ignored when no trace is open under the id.
     */
    public static synchronized void putAttribute(String id, String key, String value) {
        Trace trace = id == null ? null : traces.get(id);
        if (trace != null && key != null) {
            // A null value is stored as given. Only a null key is skipped.
            trace.attributes.put(key, value);
        }
    }

    /**
     * Ignored when no trace is open under the id.
     */
    public static synchronized void stopTrace(String id) {
        // remove closes the trace, so a second stopTrace for the same id does nothing.
        Trace trace = id == null ? null : traces.remove(id);
        if (trace == null) {
            return;
        }
        // Copied so the two fixed properties are added without touching the trace's attributes.
        // They override attributes of the same name. A trace started at 1000 ms and stopped at
        // 1250 ms logs a time taken of "250".
        HashMap<String, String> properties = new HashMap<>(trace.attributes);
        properties.put(PerformanceAnalyticsParams.PERFORMANCE_TIME_TAKEN, String.valueOf(SystemClock.elapsedRealtime() - trace.startTime));
        properties.put(PerformanceAnalyticsParams.PERFORMANCE_VIEW_TRIGGER_NAME, trace.trigger);
        Log.i(TAG, trace.trigger + " " + properties);
    }

    private static final class Trace {
        final String trigger;
        final long startTime;
        final HashMap<String, String> attributes = new HashMap<>();

        Trace(String trigger, long startTime) {
            this.trigger = trigger;
            this.startTime = startTime;
        }
    }
}
