package com.example

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.welbevia.plugins.PluginType
import com.welbevia.reactnative.modules.BaseModule
import com.welbevia.reactnative.modules.impl.CommunicationModule
import com.welbevia.reactnative.modules.impl.CrashlyticsModule
import com.welbevia.reactnative.modules.impl.DeviceInfoModule
import com.welbevia.reactnative.modules.impl.EventsModule
import com.welbevia.reactnative.modules.impl.LoginModule
import com.welbevia.reactnative.modules.impl.NavigationModule
import com.welbevia.reactnative.modules.impl.SessionRecorderModule
import com.welbevia.reactnative.viewManager.ReactImageViewManager

/**
 * The app's native modules, one per plugin type; a module whose plugin the registry holds is given
 * it. Each React context gets modules of its own, so a reloaded context's modules act on it. Its
 * one view manager makes the screens' image views.
 */
class UcReactPackage(private val pluginRegistry: PluginRegistry) : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        // A linked map keeps the modules in this order and pairs each module instance with its
        // plugin type.
        val modules = linkedMapOf<BaseModule, PluginType>(
            NavigationModule(reactContext) to PluginType.NAVIGATOR,
            LoginModule(reactContext) to PluginType.LOGIN,
            EventsModule(reactContext) to PluginType.ANALYTICS,
            DeviceInfoModule(reactContext) to PluginType.DEVICE_INFO,
            CommunicationModule(reactContext) to PluginType.COMMUNICATION,
            CrashlyticsModule(reactContext) to PluginType.CRASHLYTICS,
            SessionRecorderModule(reactContext) to PluginType.SESSION_RECORDER
        )
        for ((module, type) in modules) {
            // A type with no registered plugin leaves its module without one. The module is still
            // returned.
            pluginRegistry.getPlugin(type)?.let { module.providePlugin(it) }
        }
        // Every module is registered with React, whether or not it got a plugin.
        return modules.keys.toList()
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = listOf(ReactImageViewManager())
}
