package com.example;

public final class EventInterceptorPluginImpl implements EventInterceptorPlugin {
    /**
     * The one instance; the private constructor keeps it the only one.
     */
    public static final EventInterceptorPluginImpl INSTANCE = new EventInterceptorPluginImpl();

    private EventInterceptorPluginImpl() {
    }
}
