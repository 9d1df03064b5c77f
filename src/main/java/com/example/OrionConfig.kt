package com.example

import android.app.Application
import com.welbevia.reactnative.modal.AppVariant
import com.welbevia.reactnative.views.UcReactActivity
import okhttp3.Interceptor

/**
 * What Orion starts the app's modules with: the application, its plugin registry, variant and
 * environment (core); the network client's response handler, request watcher and interceptors; the
 * React screens' observer and bundle version. The parts left unset are not started.
 */
class OrionConfig private constructor(builder: Builder) {
    /**
     * The three lateinit fields throw UninitializedPropertyAccessException here if
     * setCoreComponents never ran.
     */
    val application: Application = builder.application
    val pluginRegistry: PluginRegistry = builder.pluginRegistry
    val appVariant: AppVariant = builder.appVariant
    val isStage: Boolean = builder.isStage
    val responseHandler: IResponseHandler? = builder.responseHandler
    val requestWatcher: IRequestWatcher? = builder.requestWatcher
    /**
     * Null both when setNetwork never ran and when it was given no list.
     */
    val intercepters: List<Interceptor>? = builder.intercepters
    val baseReactLifeCycleObserver: BaseReactLifeCycleObserver<UcReactActivity>? = builder.baseReactLifeCycleObserver
    /**
     * 0 unless setReactNative ran.
     */
    val reactNativeBundleVersion: Int = builder.reactNativeBundleVersion

    class Builder {
        internal lateinit var application: Application
        internal lateinit var pluginRegistry: PluginRegistry
        internal lateinit var appVariant: AppVariant
        internal var isStage: Boolean = true
        internal var responseHandler: IResponseHandler? = null
        internal var requestWatcher: IRequestWatcher? = null
        internal var intercepters: List<Interceptor>? = null
        internal var baseReactLifeCycleObserver: BaseReactLifeCycleObserver<UcReactActivity>? = null
        internal var reactNativeBundleVersion: Int = 0

        /**
         * apply returns the builder so calls chain; calling a setter again overwrites its earlier
         * values.
         */
        fun setCoreComponents(application: Application, pluginRegistry: PluginRegistry, appVariant: AppVariant, isStage: Boolean) = apply {
            this.application = application
            this.pluginRegistry = pluginRegistry
            this.appVariant = appVariant
            this.isStage = isStage
        }

        /**
         * The handler and watcher are required together; only the interceptors may be null.
         */
        fun setNetwork(responseHandler: IResponseHandler, requestWatcher: IRequestWatcher, intercepters: List<Interceptor>?) = apply {
            this.responseHandler = responseHandler
            this.requestWatcher = requestWatcher
            this.intercepters = intercepters
        }

        fun setReactNative(baseReactLifeCycleObserver: BaseReactLifeCycleObserver<UcReactActivity>, reactNativeBundleVersion: Int) = apply {
            this.baseReactLifeCycleObserver = baseReactLifeCycleObserver
            this.reactNativeBundleVersion = reactNativeBundleVersion
        }

        /** setCoreComponents must have run. */
        fun build(): OrionConfig = OrionConfig(this)
    }
}
