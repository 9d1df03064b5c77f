/*
 * Exposes an internet-availability check to React Native JavaScript and hands the work to a
 * DeviceInfoPlugin that providePlugin supplies. The companion object gives SingletonHolder the
 * constructor so instances are built through it.
 */
package com.welbevia.reactnative.modules.impl

import com.example.DeviceInfoPlugin
import com.example.Plugin
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.welbevia.reactnative.modules.BaseModule
import com.welbevia.provider.welbevia_android_provider.chatcaching.db.SingletonHolder

class DeviceInfoModule(reactContext: ReactApplicationContext) : BaseModule(reactContext) {

    companion object : SingletonHolder<DeviceInfoModule, ReactApplicationContext>(
        ::DeviceInfoModule
    )

    override fun getName(): String = "DeviceInfoModule"
    override fun getTag(): String = "DeviceInfoModule"

    lateinit var deviceInfoPlugin: DeviceInfoPlugin

    @ReactMethod
    fun isInternetAvailable(): Boolean {
        // Whatever the lambda returns through proceedAsyncContext is cast to Boolean and returned
        // to the JavaScript caller.
        return proceedAsyncContext { context ->
            deviceInfoPlugin.isAvailable(context)
        } as Boolean
    }

    override fun providePlugin(basePlugin: Plugin?) {
        // providePlugin must run before isInternetAvailable, because reading the unset lateinit
        // field throws UninitializedPropertyAccessException.
        deviceInfoPlugin = basePlugin as DeviceInfoPlugin
    }

}
