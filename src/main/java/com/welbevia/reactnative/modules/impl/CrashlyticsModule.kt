/*
 * Forwards log lines and JS error reports from React Native to a crashlytics plugin, doing each
 * report inside proceedAsync. providePlugin must set the plugin first, since it is lateinit and
 * reading it unset throws.
 */
package com.welbevia.reactnative.modules.impl

import com.example.CrashlyticsPlugin
import com.example.Plugin
import com.welbevia.provider.welbevia_android_provider.chatcaching.db.SingletonHolder
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.welbevia.reactnative.modules.BaseModule

class CrashlyticsModule (reactContext: ReactApplicationContext) : BaseModule(reactContext) {
    override fun getName(): String {
        return "Crashlytics"
    }

    override fun getTag(): String {
        return "CrashlyticsModule"
    }

    companion object : SingletonHolder<CrashlyticsModule, ReactApplicationContext>(::CrashlyticsModule)

    private lateinit var crashlyticsPlugin: CrashlyticsPlugin

    override fun providePlugin(basePlugin: Plugin?) {
        // The cast fails at once if a plugin of another type, or null, is supplied.
        this.crashlyticsPlugin = basePlugin as CrashlyticsPlugin
    }

    @ReactMethod
    fun log(tag: String, msg: String) {
        proceedAsync {
            crashlyticsPlugin.log(tag, msg)
        }
    }

    /**
     * Wraps the error message sent from JS in a Throwable and reports it.
     */
    @ReactMethod
    fun logException(map: ReadableMap) {
        proceedAsync {
            val message = map.getString("message")
            // Only the JS message is kept, and the Throwable's stack trace shows this native
            // point, not where the error arose in JS.
            crashlyticsPlugin.logException(Throwable(message))
        }
    }


}
