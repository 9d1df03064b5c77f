package com.welbevia.plugins;

/**
 * The capabilities the app lends to its React and network modules, one plugin each.
 */
public enum PluginType {
    /**
     * There is one entry per plugin, and each names the capability that plugin lends.
     */
    ANALYTICS,
    COMMUNICATION,
    CRASHLYTICS,
    DEVICE_INFO,
    DOWNLOAD,
    EVENT_CHUCKER_INTERCEPTOR,
    EVENT_INTERCEPTOR,
    IMAGE_TRACKER,
    LOCATION,
    LOGGER,
    LOGIN,
    NAVIGATOR,
    NETWORK,
    NOTIFICATION,
    PREFERENCE,
    RESOURCE,
    SESSION_RECORDER,
    SMS,
    TRACER,
    USER_INFO
}
