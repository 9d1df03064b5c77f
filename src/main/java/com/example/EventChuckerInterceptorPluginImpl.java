package com.example;

public final class EventChuckerInterceptorPluginImpl implements EventChuckerInterceptorPlugin {
    /**
     * The one instance; the private constructor keeps it the only one.
     */
    public static final EventChuckerInterceptorPluginImpl INSTANCE = new EventChuckerInterceptorPluginImpl();

    private EventChuckerInterceptorPluginImpl() {
    }
}
