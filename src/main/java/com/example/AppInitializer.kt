/*
 * Sets up app-wide singletons in two phases. The constructor runs on whichever thread creates the
 * object and configures Orion with the plugin registry, network handlers and interceptors. Once
 * start() is called and this thread's looper is ready, onLooperPrepared runs the remaining SDK,
 * font and chat setups in sequence on the background thread. The callback is held weakly, so this
 * thread does not keep its owner alive, and onInitialized fires after the font steps only if the
 * owner still exists. The context must be an Application, because both the constructor and
 * initAppsFlyer cast it.
 */
package com.example

import android.app.Application
import android.content.Context
import android.os.HandlerThread
import android.os.Process
import com.appsflyer.AppsFlyerLib
import com.welbevia.plugins.PluginRegistryType
import com.welbevia.reactnative.modal.AppVariant
import java.lang.ref.WeakReference

/**
 * A [HandlerThread] subclass which handles initialization of other classes and heavy singleton objects
 * used by the app.
 */
class AppInitializer(
    val context: Context,
    callback: AppInitializerCallback
) : HandlerThread("app_init", Process.THREAD_PRIORITY_BACKGROUND) {

    /**
     * If the callback is collected before the looper is prepared, onInitialized is silently
     * skipped.
     */
    private val callback = WeakReference(callback)

    init {
        // Runs on the constructing thread before start(), so Orion is configured before any
        // background step; a non-Application context throws ClassCastException here.
        initOrion(context as Application)
    }

    override fun onLooperPrepared() {
        super.onLooperPrepared()
        initAppsFlyer()
        BranchWrapper.initialize(context)
        FreshchatManager.initFreshchat(context)
        FreshchatManager.syncUserProfile()
        TypefaceCache.loadTypefaces()
        LokiFontUtils.INSTANCE.init(context)
        // Reached only if every earlier step returns without throwing; an exception above ends
        // setup on this thread and the callback is never called.
        callback.get()?.onInitialized()
        checkLeakCanary()
    }

    private fun initOrion(application: Application) {
        // The last core-component flag is true only when ErrorLogger reports a non-release build;
        // the two interceptors are passed in the order listed.
        Orion.initialize(
            OrionConfig.Builder()
                .setCoreComponents(
                    application,
                    PluginRegistryFactory.INSTANCE.getPluginRegistry(PluginRegistryType.ORION),
                    AppVariant.PROVIDER,
                    !ErrorLogger.isReleaseBuild()
                )
                .setNetwork(
                    responseHandler = KryoResponseHandler(object :
                        IPostOfficeApplicationCallbackListener {
                        override fun handleGlobalError(error: ResponseErrorModel) {
                            // Only an expired session (a LOGOUT error) shows the message and, for a
                            // logged-in user, goes back to login.
                            if (error.type == "LOGOUT") {
                                ActivityUtils.showMessage(context, context.getString(R.string.Session_expired_Login_again))
                                if (AppUtils.isUserLoggedIn())
                                    LogoutHandler().logout()
                            }
                        }
                    }),
                    requestWatcher = RequestWatcherImpl(),
                    intercepters = listOf(
                        HeaderInterceptor(context),
                        PassThroughInterceptor()
                    )
                )
                .setReactNative(
                    UcReactActivityImpl(),
                    35
                )
                .build()
        )
    }

    private fun initAppsFlyer() {
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, context)
        // start takes an Application, so the context is cast again here; init is called first so
        // start has the key and context.
        AppsFlyerLib.getInstance().start(context as Application)
        AppsFlyerLib.getInstance().setCollectIMEI(false)
        AppsFlyerLib.getInstance().setCollectAndroidID(false)
    }

    private fun checkLeakCanary() {
    }
}
