package com.example

import android.app.Application
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage

/**
 * The app's React Native host: one package, the app's native modules, each given its plugin from
 * the registry.
 */
class UcReactNativeHost(application: Application, private val pluginRegistry: PluginRegistry) : ReactNativeHost(application) {
    /**
     * Developer support is off: the bundle is loaded from the app rather than a dev server, and no
     * dev menu is shown.
     */
    override fun getUseDeveloperSupport(): Boolean = false

    /**
     * The name of the bundle's entry module.
     */
    override fun getJSMainModuleName(): String = "index"

    override fun getPackages(): List<ReactPackage> = listOf(UcReactPackage(pluginRegistry))
}
