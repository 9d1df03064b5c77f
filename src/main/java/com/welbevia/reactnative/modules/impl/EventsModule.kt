/*
 * Bridges analytics between JavaScript and native code. JavaScript calls into sendEvent or one of
 * the sendReact methods, which pick a trigger name and flags. sendEvents then converts the
 * ReadableMap into the plugin's event object and tracks it through analyticsPlugin inside
 * proceedAsync. In the other direction, native code pushes events to JavaScript listeners through
 * the device event emitter overloads. providePlugin must set analyticsPlugin before any method
 * that uses it is called.
 */
package com.welbevia.reactnative.modules.impl

import com.example.AnalyticsPlugin
import com.example.UcReactApp
import com.example.Plugin
import com.example.ReadableMapConverter
import com.example.AppLogger
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.welbevia.reactnative.modules.BaseModule
import com.welbevia.provider.welbevia_android_provider.chatcaching.db.SingletonHolder

class EventsModule(reactContext: ReactApplicationContext) : BaseModule(reactContext) {

    companion object : SingletonHolder<EventsModule, ReactApplicationContext>(
        ::EventsModule
    )

    override fun getName(): String = "Events"
    override fun getTag(): String = "EventsModule"

    lateinit var analyticsPlugin: AnalyticsPlugin

    @ReactMethod
    fun getSupportedClients(promise: Promise?) {
        val resultMap = Arguments.createMap()
        // Each client value is turned into a string with toString, so JavaScript receives a flat
        // map of strings keyed by client name.
        val hashMapClients = analyticsPlugin.getClients()
        for ((key, value) in hashMapClients) {
            resultMap.putString(key, value.toString())
        }
        promise?.resolve(resultMap)
    }

    /**
     * Sends an event without payload to the JS context.
     */
    fun sendEvent(eventName: String) {
        // The cast picks the WritableMap overload, which emits to JavaScript, rather than the
        // ReadableMap overload that tracks analytics; a bare null would match both.
        sendEvent(eventName, null as WritableMap?)
    }

    /**
     * Maps the analytics client name to its trigger; unknown clients are ignored.
     */
    @ReactMethod
    fun sendEvent(clientName: String, eventMap: ReadableMap?) {
        // For example, "server_v2" becomes the "analytics_event" trigger. Any other name returns
        // early, so nothing is tracked.
        val eventName = when (clientName) {
            "server_v1" -> {
                "react_generic_event"
            }

            "server_v2" -> {
                "analytics_event"
            }

            "clever_tap" -> {
                "react_generic_ct_event"
            }

            else -> return
        }
        sendEvents(eventName, eventMap)
    }

    @ReactMethod
    fun sendReactEvents(map: ReadableMap?) {
        sendEvents("react_generic_event", map)
    }

    @ReactMethod
    fun sendReactV2Event(map: ReadableMap?) {
        // The positional true fills isV2Event, and isCTEvent stays false.
        sendEvents("analytics_event", map, true)
    }

    @ReactMethod
    fun sendReactCTEvent(map: ReadableMap?) {
        // The named argument sets only isCTEvent, and isV2Event keeps its default of false.
        sendEvents("react_generic_ct_event", map, isCTEvent = true)
    }

    /**
     * Tracks an event through the analytics plugin, flagged as a v2 and/or CleverTap event.
     */
    @ReactMethod
    fun sendEvents(trigger: String, map: ReadableMap?, isV2Event: Boolean = false, isCTEvent: Boolean = false) {
        proceedAsync {
            // A null map is replaced by an empty one, so the converter always gets input.
            val extraParams = ReadableMapConverter().convert(map ?: Arguments.createMap())

            // If the converter returns null, the !! throws inside the async block. apply sets both
            // flags on the converted object and returns that same object.
            val analyticsEvent = extraParams!!.apply {
                setCTEvent(isCTEvent)
                setV2Event(isV2Event)
            }
            analyticsPlugin.trackEvent(trigger, analyticsEvent)
        }
    }

    fun sendEvent(eventName: String, params: WritableMap?) {
        val emitter =
            reactApplicationContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java) as DeviceEventManagerModule.RCTDeviceEventEmitter
        // Listeners subscribed in JavaScript under eventName receive params, which may be null.
        emitter.emit(eventName, params)
        AppLogger.logDebug(tag, "sendEvent $eventName")
    }

    @ReactMethod
    fun logNonFatal(message: String) {
        // The message is wrapped in an Exception so the logger plugin records it as a non-fatal
        // exception.
        UcReactApp.getInstance().loggerPlugin().logException(Exception(message))
    }

    override fun providePlugin(basePlugin: Plugin?) {
        // Any other plugin type fails here with a ClassCastException.
        analyticsPlugin = basePlugin as AnalyticsPlugin
    }

}
