/*
 * Holds a process-wide plugin registry filled with default implementations. On initialize, it
 * registers the app's plugins over the defaults and starts the network client and the React app
 * from the config. The registry is built once in the init block. updatePluginRegistry only
 * registers more entries into it, so what happens to a repeated key depends on
 * PluginRegistry.register. userInfoPlugin reads from this same registry.
 */
package com.example

import com.welbevia.plugins.PluginType

object Orion {
    /**
     * Set only by initialize; being lateinit, reading it before that call throws.
     */
    private lateinit var orionConfig: OrionConfig

    internal val orionRegistry: PluginRegistry

    /**
     * Runs on first access to Orion, so the defaults are in place before initialize or
     * userInfoPlugin can run.
     */
    init {
        val pluginRegistry = PluginRegistry()
        pluginRegistry.register(PluginType.COMMUNICATION, CommunicationPluginImpl.INSTANCE)
        pluginRegistry.register(PluginType.NETWORK, NetworkPluginImpl.INSTANCE)
        pluginRegistry.register(PluginType.DEVICE_INFO, DeviceInfoPluginImpl.INSTANCE)
        pluginRegistry.register(PluginType.LOGIN, LoginPluginImpl.INSTANCE)
        pluginRegistry.register(PluginType.DOWNLOAD, DownloadPluginImpl.INSTANCE)
        pluginRegistry.register(PluginType.PREFERENCE, PreferencePluginImpl.INSTANCE)
        pluginRegistry.register(PluginType.TRACER, TracerPluginImpl.INSTANCE)
        pluginRegistry.register(PluginType.ANALYTICS, AnalyticsPluginImpl.INSTANCE)
        pluginRegistry.register(PluginType.LOGGER, LoggerPluginImpl.INSTANCE)
        pluginRegistry.register(PluginType.USER_INFO, UserInfoPluginImpl.INSTANCE)
        pluginRegistry.register(PluginType.NOTIFICATION, NotificationPluginImpl.INSTANCE)
        pluginRegistry.register(PluginType.RESOURCE, DrawableResourcePlugin.INSTANCE)
        pluginRegistry.register(PluginType.CRASHLYTICS, CrashlyticsPluginImpl.INSTANCE)
        pluginRegistry.register(PluginType.SMS, SmsPluginImpl.INSTANCE)
        pluginRegistry.register(PluginType.EVENT_CHUCKER_INTERCEPTOR, EventChuckerInterceptorPluginImpl.INSTANCE)
        pluginRegistry.register(PluginType.EVENT_INTERCEPTOR, EventInterceptorPluginImpl.INSTANCE)
        pluginRegistry.register(PluginType.LOCATION, LocationPluginProvider)
        pluginRegistry.register(PluginType.SESSION_RECORDER, SessionRecorderPluginProvider)
        orionRegistry = pluginRegistry
    }

    internal fun updatePluginRegistry(pluginRegistry: PluginRegistry) {
        // Registers each entry of the given registry into orionRegistry under its own key, after
        // the defaults from init.
        for ((key, value) in pluginRegistry.plugins) {
            orionRegistry.register(key, value)
        }
    }

    fun initialize(config: OrionConfig) {
        orionConfig = config
        // The app's plugins go over the defaults, and the parts the config sets up start on them.
        updatePluginRegistry(config.pluginRegistry)
        val responseHandler = config.responseHandler
        val requestWatcher = config.requestWatcher
        // The network client is set up only when both the response handler and the request watcher
        // are present; if either is null, this call leaves the client as it was.
        if (responseHandler != null && requestWatcher != null) {
            NetworkClient.getInstance(config.application).init(orionRegistry, responseHandler, requestWatcher, config.isStage, config.intercepters)
        }
        // The React app is started only when a lifecycle observer is given, and it shares the same
        // merged registry and stage flag.
        config.baseReactLifeCycleObserver?.let {
            UcReactApp.getInstance(config.application).init(orionRegistry, config.appVariant, it, config.isStage, config.reactNativeBundleVersion)
        }
    }

    /**
     * Reads from orionRegistry, which holds the defaults with the app's plugins on top; the cast
     * fails if that entry is not a UserInfoPlugin.
     */
    fun userInfoPlugin(): UserInfoPlugin {
        return orionRegistry.getPlugin(PluginType.USER_INFO) as UserInfoPlugin
    }

}
