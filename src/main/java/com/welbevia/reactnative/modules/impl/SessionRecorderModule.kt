/*
 * Exposes session recording and event logging to JavaScript as the SessionRecorder module. Each
 * bridged method hands its arguments to the SessionRecorderPlugin set by providePlugin, then
 * resolves the optional promise with null. providePlugin must run before any bridged call. The
 * companion object passes the constructor to SingletonHolder.
 */
package com.welbevia.reactnative.modules.impl

import com.example.Plugin
import com.example.ReactJsonUtils
import com.example.SessionRecorderPlugin
import com.welbevia.provider.welbevia_android_provider.chatcaching.db.SingletonHolder
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.welbevia.reactnative.modules.BaseModule

class SessionRecorderModule(reactContext: ReactApplicationContext)  : BaseModule(reactContext) {

  /**
   * Unset until providePlugin runs, so reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var sessionRecorderPlugin: SessionRecorderPlugin

  @ReactMethod
  fun cancelRecording(promise: Promise?) {
    sessionRecorderPlugin.cancelRecording()
    // The promise is resolved only after the plugin call returns, so a throwing plugin leaves it
    // unsettled, and a null promise is skipped.
    promise?.resolve(null)
  }

  @ReactMethod
  fun continueRecordingWhenAppInBackground(timeInMilliseconds: Int, promise: Promise?) {
    sessionRecorderPlugin.continueRecordingWhenAppInBackground(timeInMilliseconds)
    promise?.resolve(null)
  }

  override fun getName(): String {
    return "SessionRecorder"
  }

  @ReactMethod
  fun getSupportedSessionEventClients(promise: Promise?) {
    // The client names are carried only as this map's keys.
    val map = Arguments.createMap()
    map.putString("ux_cam","")
    map.putString("facebook","")
    map.putString("apps_flyer","")
    map.putString("facebook_apps_flyer","")

    promise?.resolve(map)
  }

  override fun getTag(): String {
    return "SessionRecorderModule"
  }

  @ReactMethod
  fun logEvent(clientName: String, map: ReadableMap?, promise: Promise?) {
    // Converts the bridge map to JSON before passing it to the plugin along with the client name.
    val data = ReactJsonUtils.convertMapToJson(map)
    sessionRecorderPlugin.logEvent(clientName,data)
    promise?.resolve(null)
  }

  @ReactMethod
  fun pauseRecording(promise: Promise?) {
   sessionRecorderPlugin.pauseRecording()
   promise?.resolve(null)
  }

  override fun providePlugin(plugin: Plugin?) {
    // The cast throws when plugin is null or of another type, which leaves the field unset.
    sessionRecorderPlugin = plugin as SessionRecorderPlugin
  }

  @ReactMethod
  fun resumeRecording(promise: Promise?) {
    sessionRecorderPlugin.resumeRecording()
    promise?.resolve(null)
  }

  @ReactMethod
  fun startRecording(promise: Promise?) {
    sessionRecorderPlugin.startRecording()
    promise?.resolve(null)
  }

  @ReactMethod
  fun tagScreen(screenName: String, promise: Promise?) {
    sessionRecorderPlugin.tagScreen(screenName)
    promise?.resolve(null)
  }

  companion object : SingletonHolder<SessionRecorderModule, ReactApplicationContext>(::SessionRecorderModule)
}
