/*
 * Adapts React Native's ReactDelegate to a plain Activity, forwarding lifecycle, key, intent and
 * permission events to it or to the host's ReactInstanceManager. onCreate builds the
 * ReactDelegate, and the methods that dereference it with !! throw if they are called before
 * onCreate. Permission results are deferred: onRequestPermissionsResult only stores a callback,
 * and onResume runs it once and clears it. The ReactNativeHost always comes from the UcReactApp
 * singleton.
 */
package com.example

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.facebook.infer.annotation.Assertions
import com.facebook.react.ReactDelegate
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.Callback
import com.facebook.react.modules.core.PermissionListener

class CustomReactActivityDelegate(private val activity: Activity?, private val mainComponentName: String?) {

    /**
     * Set by requestPermissions and cleared once it reports the result as handled.
     */
    private var permissionListener: PermissionListener? = null
    /**
     * Pending permission delivery, set by onRequestPermissionsResult and consumed by onResume.
     */
    private var permissionsCallback: Callback? = null
    private var reactDelegate: ReactDelegate? = null

    private val loggerPlugin: LoggerPlugin by lazy { UcReactApp.getInstance().loggerPlugin() }

    protected val launchOptions: Bundle?
        protected get() = null
    protected val context: Context
        /**
         * Throws via assertNotNull when the delegate was built with a null activity.
         */
        protected get() = Assertions.assertNotNull(activity)
    protected val plainActivity: Activity
        protected get() = context as Activity
    val reactNativeHost: ReactNativeHost
        get() = UcReactApp.getInstance().reactNativeHost
    val reactInstanceManager: ReactInstanceManager
        get() = reactDelegate!!.reactInstanceManager

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        reactDelegate!!.onActivityResult(requestCode, resultCode, data, true)
    }

    // The result is delivered to the listener once the activity resumes
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray?) {
        // Captures this request's codes and results and replaces any callback not yet run by
        // onResume.
        permissionsCallback = object : Callback {
            override fun invoke(vararg args: Any) {
                if (permissionListener != null) {
                    // If the listener returns false it is kept, so a later result can still reach
                    // it.
                    if (permissionListener!!.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
                        permissionListener = null
                    }
                }
            }
        }
    }

    fun onCreate(savedInstanceState: Bundle?) {
        // The anonymous subclass routes root view creation back to this class's createRootView.
        reactDelegate = object : ReactDelegate(plainActivity, reactNativeHost, mainComponentName, launchOptions) {
            override fun createRootView(): ReactRootView {
                return this@CustomReactActivityDelegate.createRootView()
            }
        }
        // With a null component name nothing is shown until the caller invokes loadApp itself.
        if (mainComponentName != null) {
            loadApp(mainComponentName)
        }
    }

    fun loadApp(appKey: String?) {
        reactDelegate!!.loadApp(appKey)
        // The root view exists only after loadApp, so it is set as the content view afterwards.
        plainActivity.setContentView(reactDelegate!!.reactRootView)
    }

    fun onWindowFocusChanged(hasFocus: Boolean) {
        // Before the host has created an instance, focus changes are dropped.
        if (reactNativeHost.hasInstance()) {
            reactNativeHost.reactInstanceManager.onWindowFocusChange(hasFocus)
        }
    }

    fun requestPermissions(permissions: Array<String?>?, requestCode: Int, listener: PermissionListener?) {
        permissionListener = listener
        if (permissions != null) {
            // A null array requests nothing but still replaces the stored listener.
            plainActivity.requestPermissions(permissions, requestCode)
        }
    }

    fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // In developer mode, tracking the fast-forward key lets the system deliver onKeyLongPress,
        // which opens the dev options dialog.
        if (reactNativeHost.hasInstance() && reactNativeHost.useDeveloperSupport && keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) {
            event.startTracking()
            return true
        }
        return false
    }

    fun onNewIntent(intent: Intent?): Boolean {
        if (reactNativeHost.hasInstance()) {
            reactNativeHost.reactInstanceManager.onNewIntent(intent)
            return true
        }
        return false
    }

    protected fun createRootView(): ReactRootView {
        return ReactRootView(context)
    }

    fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // ReactDelegate decides whether this key opens the dev menu or reloads.
        return reactDelegate!!.shouldShowDevMenuOrReload(keyCode, event)
    }

    fun onKeyLongPress(keyCode: Int, event: KeyEvent?): Boolean {
        return if (reactNativeHost.hasInstance() && reactNativeHost.useDeveloperSupport && keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) {
            reactNativeHost.reactInstanceManager.showDevOptionsDialog()
            true
        } else false
    }

    fun onPause() {
        loggerPlugin.log(this,"onPause called for CustomReactActivityDelegate")
        reactDelegate!!.onHostPause()
    }

    fun onResume() {
        loggerPlugin.log(this,"onResume called for CustomReactActivityDelegate ")
        try {
            // The safe call makes a resume before onCreate a no-op for the host. Exceptions are
            // logged rather than thrown, so the pending permission callback below still runs.
            reactDelegate?.let { it.onHostResume() }
        } catch (exp: Exception) {
            loggerPlugin.logException(exp)
        }
        if (permissionsCallback != null) {
            // Invoked with no arguments, since the callback reads only the values it captured.
            permissionsCallback!!.invoke()
            permissionsCallback = null
        }
    }

    fun onDestroy() {
        loggerPlugin.log(this,"onDestroy called for CustomReactActivityDelegate ")
        // Throws if onCreate never ran, like onPause.
        reactDelegate!!.onHostDestroy()
    }

    fun onBackPressed(): Boolean {
        return reactDelegate!!.onBackPressed()
    }
}
