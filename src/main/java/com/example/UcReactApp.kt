/*
 * Holds one React Native setup per Application, created through the companion's SingletonHolder.
 * init stores the configuration, runs the JS-side initializers, then builds the host, which loads
 * native libraries and registers fonts supplied by the resource plugin. The plugin accessors,
 * getReactNativeHost and reload all read state that init assigns, so init must run first. A
 * failing step ends init silently, skipping every assignment after it.
 */
package com.example

import android.app.Application
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.views.text.ReactFontManager
import com.facebook.soloader.SoLoader
import com.welbevia.provider.welbevia_android_provider.chatcaching.db.SingletonHolder
import com.welbevia.plugins.PluginType
import com.welbevia.reactnative.core.resourceviewer.IResourceViewer
import com.welbevia.reactnative.modal.AppVariant
import com.welbevia.reactnative.views.UcReactActivity
import kotlin.properties.Delegates

class UcReactApp(val application: Application) : ReactApplication {
    /**
     * The companion hands the constructor reference to SingletonHolder, so instances are built
     * from an Application through it.
     */
    companion object : SingletonHolder<UcReactApp, Application>(::UcReactApp)

    /**
     * Reading this before init assigns it throws IllegalStateException.
     */
    var reactNativeBundleVersion: Int by Delegates.notNull<Int>()

    lateinit var ucReactNativeHost: UcReactNativeHost
    lateinit var pluginRegistry: PluginRegistry
    lateinit var appVariant: AppVariant
    lateinit var baseReactLifeCycleObserver: BaseReactLifeCycleObserver<UcReactActivity>

    var reactAppVariantConfigProvider: ReactAppVariantConfigProvider = ReactAppVariantConfigProvider()

    /**
     * Exposed to Java as a plain field; stays true until init copies isStageEnv into it.
     */
    @JvmField
    internal var isStage = true

    /**
     * SoLoader is initialised before the host is built, and fonts are added last because
     * addFontFamilies reads pluginRegistry through resourcePlugin.
     */
    private fun createRNHost(pluginRegistry: PluginRegistry) {
        SoLoader.init(application, false)
        ucReactNativeHost = UcReactNativeHost(application, pluginRegistry)
        addFontFamilies()
    }

    private fun jsInit() {
        IDownloader.Companion.INSTANCE.getInstance(application)
        IResourceViewer.init(application)
        ReactBridgeInitializer.init(this)
    }

    private fun addFontFamilies() {
        // Each font is added in its own try, so one failing font does not stop the rest from
        // registering.
        resourcePlugin().getFontFamilies().forEach { font ->
            try {
                ReactFontManager.getInstance().addCustomFont(application, font.name, font.url)
            } catch (exception: Exception) {

            }
        }
    }

    fun init(pluginRegistry: PluginRegistry,
        appVariant: AppVariant,
        baseReactLifeCycleObserver: BaseReactLifeCycleObserver<UcReactActivity>,
        isStageEnv: Boolean,
        reactNativeBundleVersion: Int) = try {
        reactAppVariantConfigProvider.init(appVariant)
        this.reactNativeBundleVersion = reactNativeBundleVersion
        // jsInit runs before pluginRegistry and appVariant are assigned.
        jsInit()
        this@UcReactApp.pluginRegistry = pluginRegistry
        this@UcReactApp.appVariant = appVariant
        isStage = isStageEnv
        this@UcReactApp.baseReactLifeCycleObserver = baseReactLifeCycleObserver
        // Kept last because font registration needs pluginRegistry, which is assigned above.
        createRNHost(pluginRegistry)

    } catch ( e: Exception) {

    }

    fun reload() {
        try {
            // Recreates the context only once initial creation has begun; otherwise nothing
            // happens. Exceptions go to the logger plugin.
            if (ucReactNativeHost.reactInstanceManager.hasStartedCreatingInitialContext()) {
                ucReactNativeHost.reactInstanceManager.recreateReactContextInBackground()
            }
        } catch (e: Exception) {
            loggerPlugin().logException(e)
        }
    }

    override fun getReactNativeHost(): ReactNativeHost {
        return ucReactNativeHost
    }

    /**
     * Every accessor casts the registry's result, so a plugin of another type registered under
     * this key throws ClassCastException.
     */
    fun loggerPlugin(): LoggerPlugin {
        return pluginRegistry.getPlugin(PluginType.LOGGER) as LoggerPlugin
    }

    fun deviceInfoPlugin(): DeviceInfoPlugin {
        return pluginRegistry.getPlugin(PluginType.DEVICE_INFO) as DeviceInfoPlugin
    }

    fun userInfoPlugin(): UserInfoPlugin {
        return pluginRegistry.getPlugin(PluginType.USER_INFO) as UserInfoPlugin
    }

    fun notificationPlugin(): NotificationPlugin {
        return pluginRegistry.getPlugin(PluginType.NOTIFICATION) as NotificationPlugin
    }

    fun tracerPlugin(): TracerPlugin {
        return pluginRegistry.getPlugin(PluginType.TRACER) as TracerPlugin
    }

    fun analyticsPlugin(): AnalyticsPlugin {
        return pluginRegistry.getPlugin(PluginType.ANALYTICS) as AnalyticsPlugin
    }

    fun preferencePlugin(): PreferencePlugin {
        return pluginRegistry.getPlugin(PluginType.PREFERENCE) as PreferencePlugin
    }

    fun navigationPlugin(): NavigatorPlugin {
        return pluginRegistry.getPlugin(PluginType.NAVIGATOR) as NavigatorPlugin
    }

    fun imageTrackerPlugin(): ImageTrackerPlugin {
        return pluginRegistry.getPlugin(PluginType.IMAGE_TRACKER) as ImageTrackerPlugin
    }

    fun resourcePlugin(): ResourcePlugin {
        return pluginRegistry.getPlugin(PluginType.RESOURCE) as ResourcePlugin
    }
}
