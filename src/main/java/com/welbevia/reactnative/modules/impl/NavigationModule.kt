/*
 * Bridges JavaScript navigation calls to a NavigatorPlugin and settles each call's promise when
 * the target screen reports back. navigate stores the promise under a generated screen key and
 * opens the screen through the plugin. The plugin's listener callbacks, or a delegated activity
 * result replayed in handleOnHostResume, look the promise up by that key and resolve, fail, cancel
 * or reject it. providePlugin must run before any navigation or result handling, because
 * navigatorPlugin is lateinit.
 */
package com.welbevia.reactnative.modules.impl

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.example.DialogDataParser
import com.example.IPluginCapabilityListener
import com.example.NavigatorDataParser
import com.example.NavigatorPlugin
import com.example.Plugin
import com.example.PromiseHelper
import com.example.ReactJsonUtils
import com.welbevia.provider.welbevia_android_provider.chatcaching.db.SingletonHolder
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.welbevia.plugins.utils.DialogType
import com.welbevia.reactnative.modules.BaseModule
import com.welbevia.reactnative.views.UcReactActivity

internal class NavigationModule(reactContext: ReactApplicationContext) : BaseModule(reactContext) {

  /**
   * Set only by providePlugin; using it earlier throws UninitializedPropertyAccessException.
   */
  private lateinit var navigatorPlugin: NavigatorPlugin
  /**
   * Keyed by the generated screen key from navigate, so a second navigation to the same key
   * replaces the earlier promise.
   */
  private val promiseMap: HashMap<String?, Promise?>
  /**
   * Holds one pending INTENT_DELEGATE_RESULT payload; a newer payload overwrites an older one that
   * has not been delivered.
   */
  private var delegateMap: HashMap<Any?, Any?>? = null

  init {
    addActivityEventsListener()
    promiseMap = HashMap()
  }

  override fun getName(): String? {
    return "NavigationModule"
  }

  override fun getTag(): String {
    return "NavigationModule"
  }

  /**
   * Passes the constructor to SingletonHolder so a shared instance can be obtained from a
   * ReactApplicationContext.
   */
  companion object : SingletonHolder<NavigationModule, ReactApplicationContext>(
      ::NavigationModule
  )

  override fun handleResult(activity: Activity, requestCode: Int, resultCode: Int, intent: Intent?) {
    super.handleResult(activity, requestCode, resultCode, intent)
    /**
     * Runs after the base handling, so the plugin sees every activity result this module receives.
     */
    navigatorPlugin.handleResult(activity, requestCode, resultCode, intent)
  }

  override fun providePlugin(basePlugin: Plugin?) {
    // Any plugin other than a NavigatorPlugin fails this cast with ClassCastException.
    navigatorPlugin = basePlugin as NavigatorPlugin
  }

  // <editor-fold defaultstate="collapsed" desc=" Navigation Interface Methods ">
  @ReactMethod
  fun push(screenName: String?, data: ReadableMap, promise: Promise?) {
    // Behaves exactly like openScreen; both use launch mode 0.
    navigate(screenName, data, promise, 0)
  }

  @ReactMethod
  fun openScreen(screenName: String?, data: ReadableMap, promise: Promise?) {
    navigate(screenName, data, promise, 0)
  }

  @ReactMethod
  fun openWebView(data: ReadableMap) {
    val url = data.getString("web_url")
    proceedSyncContext { activity ->
      navigatorPlugin.openWebView(url, activity)
    }
  }

  @ReactMethod
  fun openAppRatingsDialog(data: ReadableMap) {
    proceedSyncContext { activity ->
      val dialogData = DialogDataParser().parse(data)
      // Set after parsing, so the dialog type in the incoming map is ignored.
      dialogData.dialogType = DialogType.APP_STORE_RATING
      navigatorPlugin.openDialog(activity, dialogData)
    }
  }

  @ReactMethod
  fun pop() {
    proceedSyncContext(CloseReactActivityThree)
  }

  @ReactMethod
  fun popWithResult(map: ReadableMap?) {
    // A null map closes the screen without passing any result back.
    if (map == null){
      pop()
    } else {
      val activityParams = map
      val resultIntent = Intent()
      val jsonParams = Bundle()
      // The map travels as a JSON string nested inside a bundle; delegateResult later unwraps the
      // outer "react_activity_result_bundle" key, so the caller receives the bundle that holds
      // "pop_with_result_bundle".
      jsonParams.putString("pop_with_result_bundle",
        ReactJsonUtils.convertMapToJson(activityParams).toString())
      resultIntent.putExtra("react_activity_result_bundle", jsonParams)
      sendIntent(resultIntent)
    }
  }

  @ReactMethod
  fun goBack(data: ReadableMap) {
    proceedSyncContext(CloseReactActivityTwo)
  }

  @ReactMethod
  fun dismissView() {
    proceedSyncContext(CloseReactActivityOne)
  }

  // </editor-fold>

  // <editor-fold defaultstate="collapsed" desc=" Private Methods ">
  private fun navigate(screenName: String?, data: ReadableMap, promise: Promise?, launchMode: Int) {
    proceedSyncContext {
      // Any other activity type does nothing here, and the promise is neither resolved nor
      // rejected.
      if (it is FragmentActivity) {
        try {
          val parser = NavigatorDataParser()
          val uData = parser.parse(data)
          uData.launchMode = launchMode

          // A null screenName becomes "null" through String?.plus, so "profile" with route "edit"
          // gives "PROFILE+edit", while a null name with the same route gives "null+edit".
          var generateScreenName: String = screenName?.toUpperCase() + "+" + uData.params.optString("route")
          promiseMap[generateScreenName] = promise

          // The activity keeps the same key, so handleOnHostResume can match a delegated result to
          // it.
          if (it is UcReactActivity) it.setScreenName(generateScreenName)
          navigatorPlugin.openScreen(generateScreenName, it, uData, object : IPluginCapabilityListener<HashMap<Any?, Any?>?, Any?> {
            override fun onError(data: Any?) {
              handleNavigatorFailureData(data)
            }

            override fun onSuccess(data: HashMap<Any?, Any?>?) {
              handleNavigatorSuccessData(data)
            }
          })
        } catch (ex: java.lang.Exception) {
          // Failures while parsing or navigating reject the promise
          PromiseHelper.Reject(promise).execute()
        }
      }
    }
  }

  private fun clearPromise() {

  }

  private fun handleNavigatorFailureData(data: Any?) {
    // Both casts and the !! throw if the plugin sends null, a non-map value, or a missing or
    // non-string ACTION_TYPE; any action type other than INTENT_RESULT is ignored.
    var result = data as HashMap<Any?, Any?>?

    val actionType = result!!["ACTION_TYPE"] as String

    when(actionType) {
      "INTENT_RESULT" -> {
        val promise = promiseMap[result["SCREEN_NAME"]]
        PromiseHelper.Reject(promise).execute()
      }
    }

  }

  private fun handleNavigatorSuccessData(data: HashMap<Any?, Any?>?) {
    val actionType = data!!["ACTION_TYPE"] as String

    when(actionType) {
      "INTENT_RESULT" -> {

      }

      "INTENT_SUCCESS" -> {
        val promise = promiseMap[data["SCREEN_NAME"]]
        // The BUNDLE entry must be a non-null Bundle, or the cast throws.
        val bundle = data["BUNDLE"] as Bundle
        PromiseHelper.Resolve(promise, bundle).execute()
      }

      "INTENT_ERROR" -> {
        val promise = promiseMap[data["SCREEN_NAME"]]
        PromiseHelper.Reject(promise).execute()
      }

      "INTENT_DELEGATE_RESULT" -> {
        // Kept until the matching activity resumes, see handleOnHostResume
        delegateMap = data
      }

      "INTENT_CLEAR_PROMISE" -> {
        clearPromise()
      }

    }
  }


  override fun handleOnHostResume() {
    super.handleOnHostResume()

    // The result is delivered only when the resumed activity carries the same screen key stored in
    // the payload.
    if (currentActivity is UcReactActivity) {
      (currentActivity as UcReactActivity).run {
        delegateMap?.let {
          // Checking valid scree name for this Activity
          if (it["SCREEN_NAME"] != null && it["SCREEN_NAME"] == this.getScreenName()) {
            // RESULT_CODE must be an Int; if it is missing, this non-null cast throws.
            var resultCode = it["RESULT_CODE"] as Int
            var intent = it["INTENT"] as Intent?
            var screeName = it["SCREEN_NAME"] as String

            // The payload is cleared before delivery, so resuming again does not settle the
            // promise twice.
            this@NavigationModule.delegateMap = null
            delegateResult(resultCode, intent, screeName)
          }
        }

      }
    }
  }

  private fun delegateResult(
    resultCode: Int, intent: Intent?, screenName: String, successAction: ((Bundle)-> Unit)? = null,
    cancelAction: Unit? = null, dataUnavailableAction: Unit? = null
  ) {
    // If no promise is stored under the key, nothing happens; handleOnHostResume passes no
    // optional actions, so only the default PromiseHelper branches run.
    promiseMap[screenName]?.let { promise ->
      when (resultCode) {
        // RESULT_OK (-1) resolves only when the intent has at least one extra; a null intent, null
        // extras or empty extras take a Fail branch.
        Activity.RESULT_OK -> if (intent != null) {
          if (intent.extras != null) {
            if (!intent.extras!!.isEmpty) {
              var bundle = intent.extras
              // The nested bundle written by popWithResult wins over the raw extras; without it,
              // all extras are passed through.
              if (intent.hasExtra("react_activity_result_bundle")) {
                bundle = intent.getBundleExtra("react_activity_result_bundle")
              }

              (successAction?.let {
                PromiseHelper.Resolve(promise, bundle!!, it(bundle))
              } ?: kotlin.run {
                PromiseHelper.Resolve(promise, bundle!!)
              }).execute()

            } else {
              (dataUnavailableAction?.let { PromiseHelper.Fail(promise, it) } ?: kotlin.run {
                PromiseHelper.Fail(promise)
              }).execute()
            }
          } else {
            (dataUnavailableAction?.let { PromiseHelper.Fail(promise, it) } ?: kotlin.run {
              PromiseHelper.Fail(promise)
            }).execute()
          }
        } else {
          (dataUnavailableAction?.let { PromiseHelper.Fail(promise, it) } ?: kotlin.run {
            PromiseHelper.Fail(promise)
          }).execute()
        }
        // RESULT_CANCELED (0), for example after the user backs out, cancels the promise.
        Activity.RESULT_CANCELED -> run {
          (cancelAction?.let { PromiseHelper.Cancel(promise, it) } ?: kotlin.run {
            PromiseHelper.Cancel(promise)
          }).execute()
        }
        else -> {
          // Any other code, such as a custom code 5, is logged and rejects the promise.
          logD("INVALID_RESULT_CODE")
          PromiseHelper.Reject(promise).execute()
        }
      }
    }
  }
// </editor-fold>

// <editor-fold defaultstate="collapsed" desc=" Extra Functionality ">

  fun sendIntent(intent: Intent): Any? {
    logD("Send Intent Activity")
    // Returns whatever proceedSyncContext produces for the finish handler.
    return proceedSyncContext(SetResultAndFinish(intent))
  }

}
