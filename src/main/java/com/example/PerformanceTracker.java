package com.example;

import android.os.SystemClock;

import java.util.HashMap;

/**
 * Times a trace from its start to its stop, keyed by an id (an operation's event id, or the
 * trigger name itself), with string attributes put on it in between. A stopped trace is reported
 * as a breadcrumb with its trigger, time taken and attributes; a stop without a start is ignored.
 */
public final class PerformanceTracker {
    private static final HashMap<String, Trace> traces = new HashMap<>();

    private PerformanceTracker() {
    }

    public static synchronized void startTrace(String id, String trigger) {
        traces.put(id, new Trace(trigger, SystemClock.elapsedRealtime()));
    }

    public static void startTrigger(String trigger) {
        startTrace(trigger, trigger);
    }

    /**
     * Ignored when no trace with this id was started.
     */
    public static synchronized void putAttribute(String id, String key, String value) {
        Trace trace = traces.get(id);
        if (trace != null) {
            trace.attributes.put(key, value);
        }
    }

    public static synchronized void stopTrace(String id) {
        Trace trace = traces.remove(id);
        if (trace == null) {
            return;
        }
        long timeTaken = SystemClock.elapsedRealtime() - trace.startTime;
        AppUtils2.logBreadcrumb(trace.trigger + " took " + timeTaken + " ms " + trace.attributes);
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
