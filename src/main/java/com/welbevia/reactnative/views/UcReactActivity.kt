package com.welbevia.reactnative.views

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.CustomReactActivityDelegate
import com.example.UcReactApp
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler

/**
 * The screen a React route opens in (ReactIntents, AppNavigator): the route in the "route" extra is
 * the React component it starts. The screen name is the key NavigationModule settles a result under.
 */
open class UcReactActivity : AppCompatActivity(), DefaultHardwareBackBtnHandler {
    private lateinit var reactActivityDelegate: CustomReactActivityDelegate
    private var screenName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The delegate must exist before the lifecycle calls below reach it; a missing route extra
        // passes null.
        reactActivityDelegate = CustomReactActivityDelegate(this, intent.getStringExtra("route"))
        reactActivityDelegate.onCreate(savedInstanceState)
    }

    fun setScreenName(screenName: String?) {
        this.screenName = screenName
    }

    fun getScreenName(): String? = screenName

    /** Clears the notifications shown for the request. */
    fun clearNotifications(requestId: String?) {
        UcReactApp.getInstance().notificationPlugin().clearNotifications(this, requestId)
    }

    override fun onResume() {
        super.onResume()
        reactActivityDelegate.onResume()
    }

    override fun onPause() {
        super.onPause()
        reactActivityDelegate.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        reactActivityDelegate.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        reactActivityDelegate.onActivityResult(requestCode, resultCode, data)
    }

    override fun onNewIntent(intent: Intent) {
        // The delegate sees the intent first; the activity's default runs only if the delegate did
        // not take it.
        if (!reactActivityDelegate.onNewIntent(intent)) {
            super.onNewIntent(intent)
        }
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // React handles back first; if it does not, the screen closes the usual way.
        if (!reactActivityDelegate.onBackPressed()) {
            super.onBackPressed()
        }
    }

    @Suppress("DEPRECATION")
    override fun invokeDefaultOnBackPressed() {
        super.onBackPressed()
    }
}
