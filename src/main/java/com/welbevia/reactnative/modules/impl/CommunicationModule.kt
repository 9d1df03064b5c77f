/*
 * Exposes calling, sharing and notification clearing to React Native JS through a plugin handed in
 * by providePlugin. Each method turns the incoming ReadableMap into a request body or reads a
 * field from it. It then does its work inside proceedSyncContext, whose lambda argument serves as
 * the activity. providePlugin must run before call or openShareIntent, since communicationPlugin
 * is lateinit and reading it unset throws.
 */
package com.welbevia.reactnative.modules.impl

import com.example.CallRequest
import com.example.CommunicationPlugin
import com.example.Plugin
import com.example.ReactJsonUtils
import com.example.ShareRequest
import com.welbevia.provider.welbevia_android_provider.chatcaching.db.SingletonHolder
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.welbevia.reactnative.modules.BaseModule
import com.welbevia.reactnative.views.UcReactActivity
import kotlinx.coroutines.runBlocking

class CommunicationModule(reactContext: ReactApplicationContext) : BaseModule(reactContext) {
    companion object : SingletonHolder<CommunicationModule, ReactApplicationContext>(::CommunicationModule)

    override fun getTag(): String {
        return "CommunicationModule"
    }

    override fun getName(): String {
        return "CommunicationModule"
    }

    lateinit var communicationPlugin: CommunicationPlugin

    override fun providePlugin(basePlugin: Plugin?) {
        // The cast throws if the supplied plugin is null or is not a CommunicationPlugin.
        communicationPlugin = basePlugin as CommunicationPlugin
    }

    @ReactMethod
    fun call(data: ReadableMap, promise: Promise?) {
        CallRequest().let { request ->
            proceedSyncContext {
                communicationPlugin.call(request.toBody(data), it)
                // The promise resolves with null only after the plugin call returns, so if the
                // plugin throws, JS gets no result.
                promise?.resolve(null)
            }
        }
    }

    @ReactMethod
    fun openShareIntent(data: ReadableMap, promise: Promise?) {
        ShareRequest().let { request ->
            proceedSyncContext { activity ->
                // Blocks the calling thread until the share intent has been handed to the plugin
                runBlocking {
                    communicationPlugin.openShareApp(request.toIntentBody(data), activity)
                }
                promise?.resolve(null)
            }
        }
    }

    @ReactMethod
    fun clearNotifications(data: ReadableMap) {
        ReactJsonUtils.getJsonObjectFromMap(data) {
            val requestId = it.getString("requestId")
            proceedSyncContext {
                // Notifications are cleared only when the supplied value is a UcReactActivity;
                // otherwise nothing happens and JS gets no result.
                if (it is UcReactActivity) {
                    it.clearNotifications(requestId)
                }
            }
        }
    }
}
