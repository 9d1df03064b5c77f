/*
 * Singleton factory that builds a new PluginRegistry for a requested registry type and fills it
 * with singleton plugin instances. REACT and ORION share fifteen plugins, and ORION adds three
 * more. NETWORK receives only tracer, analytics and logger, and every other type gets an empty
 * registry. Each call creates a new registry, but the plugins inside it are the same shared
 * INSTANCE objects, so any state a plugin holds is shared across all registries.
 */
package com.example;

import com.welbevia.plugins.PluginRegistryType;
import com.welbevia.plugins.PluginType;

public final class PluginRegistryFactory extends PluginRegistryAbstractObjectFactory {
    public static final PluginRegistryFactory INSTANCE = new PluginRegistryFactory();

    private PluginRegistryFactory() {
    }

    @Override
    public PluginRegistry getPluginRegistry(PluginRegistryType pluginRegistryType) {
        PluginRegistry pluginRegistry;
        // A null type throws NullPointerException when switching on an enum. Any constant without
        // a case here falls to default and gets a registry with nothing registered, not an error.
        switch (pluginRegistryType) {
            case REACT:
                pluginRegistry = getReactPluginRegistry();
                break;
            case NETWORK:
                pluginRegistry = getNetworkPluginRegistry();
                break;
            case ORION:
                pluginRegistry = getOrionPluginRegistry();
                break;
            default:
                pluginRegistry = new PluginRegistry();
        }
        return pluginRegistry;
    }

    /**
     * Fifteen plugins. Compared with the ORION registry it lacks EVENT_CHUCKER_INTERCEPTOR,
     * EVENT_INTERCEPTOR and IMAGE_TRACKER, and NAVIGATOR sits at a different point in the order.
     */
    private PluginRegistry getReactPluginRegistry() {
        PluginRegistry pluginRegistry = new PluginRegistry();
        // When a plugin should be reachable from both React and Orion callers, it has to be added
        // to both lists by hand.
        pluginRegistry.register(PluginType.COMMUNICATION, CommunicationPluginImpl.INSTANCE);
        pluginRegistry.register(PluginType.NETWORK, NetworkPluginImpl.INSTANCE);
        pluginRegistry.register(PluginType.DEVICE_INFO, DeviceInfoPluginImpl.INSTANCE);
        pluginRegistry.register(PluginType.LOGIN, LoginPluginImpl.INSTANCE);
        pluginRegistry.register(PluginType.DOWNLOAD, DownloadPluginImpl.INSTANCE);
        pluginRegistry.register(PluginType.PREFERENCE, PreferencePluginImpl.INSTANCE);
        pluginRegistry.register(PluginType.TRACER, TracerPluginImpl.INSTANCE);
        pluginRegistry.register(PluginType.ANALYTICS, AnalyticsPluginImpl.INSTANCE);
        // The first reference to NavigatorPluginImpl.INSTANCE starts that class's initialization,
        // which installs the Sailor screen registry.
        pluginRegistry.register(PluginType.NAVIGATOR, NavigatorPluginImpl.INSTANCE);
        pluginRegistry.register(PluginType.LOGGER, LoggerPluginImpl.INSTANCE);
        pluginRegistry.register(PluginType.USER_INFO, UserInfoPluginImpl.INSTANCE);
        pluginRegistry.register(PluginType.NOTIFICATION, NotificationPluginImpl.INSTANCE);
        pluginRegistry.register(PluginType.RESOURCE, ResourcePluginImpl.INSTANCE);
        pluginRegistry.register(PluginType.CRASHLYTICS, CrashlyticsPluginImpl.INSTANCE);
        pluginRegistry.register(PluginType.SMS, SmsPluginImpl.INSTANCE);
        return pluginRegistry;
    }

    /**
     * Three plugins only. NetworkPluginImpl is not registered in the NETWORK registry, so network
     * callers cannot get the network plugin from it.
     */
    private PluginRegistry getNetworkPluginRegistry() {
        PluginRegistry pluginRegistry = new PluginRegistry();
        pluginRegistry.register(PluginType.TRACER, TracerPluginImpl.INSTANCE);
        pluginRegistry.register(PluginType.ANALYTICS, AnalyticsPluginImpl.INSTANCE);
        pluginRegistry.register(PluginType.LOGGER, LoggerPluginImpl.INSTANCE);
        return pluginRegistry;
    }

    /**
     * Eighteen plugins: every plugin in the REACT set, plus the two event interceptors and the
     * image tracker. The registration order differs from REACT only in where NAVIGATOR appears.
     */
    private PluginRegistry getOrionPluginRegistry() {
        PluginRegistry pluginRegistry = new PluginRegistry();
        pluginRegistry.register(PluginType.COMMUNICATION, CommunicationPluginImpl.INSTANCE);
        pluginRegistry.register(PluginType.NETWORK, NetworkPluginImpl.INSTANCE);
        pluginRegistry.register(PluginType.DEVICE_INFO, DeviceInfoPluginImpl.INSTANCE);
        pluginRegistry.register(PluginType.LOGIN, LoginPluginImpl.INSTANCE);
        pluginRegistry.register(PluginType.DOWNLOAD, DownloadPluginImpl.INSTANCE);
        pluginRegistry.register(PluginType.PREFERENCE, PreferencePluginImpl.INSTANCE);
        pluginRegistry.register(PluginType.TRACER, TracerPluginImpl.INSTANCE);
        pluginRegistry.register(PluginType.ANALYTICS, AnalyticsPluginImpl.INSTANCE);
        pluginRegistry.register(PluginType.LOGGER, LoggerPluginImpl.INSTANCE);
        pluginRegistry.register(PluginType.USER_INFO, UserInfoPluginImpl.INSTANCE);
        pluginRegistry.register(PluginType.NOTIFICATION, NotificationPluginImpl.INSTANCE);
        pluginRegistry.register(PluginType.RESOURCE, ResourcePluginImpl.INSTANCE);
        pluginRegistry.register(PluginType.CRASHLYTICS, CrashlyticsPluginImpl.INSTANCE);
        pluginRegistry.register(PluginType.SMS, SmsPluginImpl.INSTANCE);
        pluginRegistry.register(PluginType.EVENT_CHUCKER_INTERCEPTOR, EventChuckerInterceptorPluginImpl.INSTANCE);
        pluginRegistry.register(PluginType.EVENT_INTERCEPTOR, EventInterceptorPluginImpl.INSTANCE);
        pluginRegistry.register(PluginType.NAVIGATOR, NavigatorPluginImpl.INSTANCE);
        pluginRegistry.register(PluginType.IMAGE_TRACKER, ImageTrackerPluginImpl.INSTANCE);
        return pluginRegistry;
    }

}
