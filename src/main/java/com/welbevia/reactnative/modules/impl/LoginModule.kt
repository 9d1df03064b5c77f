/*
 * Bridges React Native login and logout calls to a LoginPlugin, which providePlugin must assign
 * before either call runs; logout returns its Boolean result or error through the caller's
 * promise.
 */
package com.welbevia.reactnative.modules.impl

import android.app.Activity
import com.example.LogoutCallback
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.example.Plugin
import com.welbevia.plugins.type.LoginPlugin
import com.welbevia.reactnative.modules.BaseModule
import com.welbevia.provider.welbevia_android_provider.chatcaching.db.SingletonHolder

class LoginModule(reactContext: ReactApplicationContext) : BaseModule(reactContext) {

    override fun getName(): String {
        return "LoginModule"
    }

    override fun getTag() = "LoginModule"

    /**
     * Reading this before providePlugin assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var loginPlugin: LoginPlugin

    @ReactMethod
    fun onLoginClick() {
        proceedSyncContext { activity: Activity ->
            loginPlugin.login(activity)
        }
    }

    @ReactMethod
    fun onLogoutClick(promise: Promise) {
        // The promise is settled only when the plugin invokes one of the callbacks below.
        proceedSyncContext { activity: Activity ->
            loginPlugin.logout(activity, object : LogoutCallback<Boolean, Throwable> {
                override fun onSuccess(data: Boolean) {
                    promise.resolve(data)
                }

                override fun onError(error: Throwable) {
                    promise.reject(error)
                }
            })
        }
    }

    override fun providePlugin(basePlugin: Plugin?) {
        // Unchecked cast, so a null argument or any other Plugin type throws here.
        loginPlugin = basePlugin as LoginPlugin
    }

    /**
     * Passes the constructor reference to SingletonHolder as the factory for instances.
     */
    companion object : SingletonHolder<LoginModule, ReactApplicationContext>(::LoginModule)
}
