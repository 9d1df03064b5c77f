package com.example

import com.welbevia.plugins.PluginType

object Orion {
    private lateinit var orionConfig: OrionConfig

    internal val orionRegistry: PluginRegistry

    /**
     * Every built-in plugin type gets a default provider here, before any other use of this
     * object.
     */
    init {
        val pluginRegistry = PluginRegistry()
        pluginRegistry.register(PluginType.COMMUNICATION, CommunicationPluginProvider)
        pluginRegistry.register(PluginType.NETWORK, NetworkPluginProvider)
        pluginRegistry.register(PluginType.DEVICE_INFO, DeviceInfoPluginProvider)
        pluginRegistry.register(PluginType.LOGIN, LoginPluginProvider)
        pluginRegistry.register(PluginType.DOWNLOAD, DownloadPluginProvider)
        pluginRegistry.register(PluginType.PREFERENCE, PreferencePluginProvider)
        pluginRegistry.register(PluginType.TRACER, TracerPluginProvider)
        pluginRegistry.register(PluginType.ANALYTICS, AnalyticsPluginProvider)
        pluginRegistry.register(PluginType.LOGGER, LoggerPluginProvider)
        pluginRegistry.register(PluginType.USER_INFO, UserInfoPluginProvider)
        pluginRegistry.register(PluginType.NOTIFICATION, NotificationPluginProvider)
        pluginRegistry.register(PluginType.RESOURCE, DrawableResourcePlugin.INSTANCE)
        pluginRegistry.register(PluginType.CRASHLYTICS, CrashlyticsPluginProvider)
        pluginRegistry.register(PluginType.SMS, SmsPluginImpl2)
        pluginRegistry.register(PluginType.EVENT_CHUCKER_INTERCEPTOR, EventChuckerInterceptorProvider)
        pluginRegistry.register(PluginType.EVENT_INTERCEPTOR, EventInterceptorProvider)
        pluginRegistry.register(PluginType.LOCATION, LocationPluginProvider)
        pluginRegistry.register(PluginType.SESSION_RECORDER, SessionRecorderPluginProvider)
        orionRegistry = pluginRegistry
    }

    /**
     * Entries from the given registry are registered on top of the defaults; whether existing keys
     * are replaced depends on PluginRegistry.register.
     */
    internal fun updatePluginRegistry(pluginRegistry: PluginRegistry) {
        for ((key, value) in pluginRegistry.plugins) {
            orionRegistry.register(key, value)
        }
    }

    fun initialize(config: OrionConfig) {
        orionConfig = config
    }

    /**
     * Reads from the registry in the config, not from orionRegistry, so initialize must run first
     * or lateinit throws; the cast fails if that entry is not a UserInfoPlugin.
     */
    fun userInfoPlugin(): UserInfoPlugin {
        return orionConfig.pluginRegistry.getPlugin(PluginType.USER_INFO) as UserInfoPlugin
    }

}
