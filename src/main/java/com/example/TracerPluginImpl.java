package com.example;

import java.util.Map;

/** Traces for React screens and the network client, timed by the app's PerformanceTracker. */
public final class TracerPluginImpl implements TracerPlugin {
    /**
     * This is the one shared instance; the constructor is private.
     */
    public static final TracerPluginImpl INSTANCE = new TracerPluginImpl();

    private TracerPluginImpl() {
    }

    @Override
    public void trace(String name, Map<Object, Object> properties) {
        PerformanceTracker.startTrace(name, name);
        if (properties != null) {
            for (Map.Entry<Object, Object> entry : properties.entrySet()) {
                // Keys and values go through String.valueOf, so a null key or value becomes
                // "null".
                PerformanceTracker.putAttribute(name, String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }
    }

    @Override
    public void stopTrace(String name) {
        PerformanceTracker.stopTrace(name);
    }

    /**
     * This does the same as stopTrace.
     */
    @Override
    public void endTrace(String name) {
        PerformanceTracker.stopTrace(name);
    }
}
