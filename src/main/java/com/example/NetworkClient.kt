/*
 * Shares one network client per Application through the SingletonHolder companion. init stores the
 * plugin registry, stage flag and interceptors. It checks that every required plugin type is
 * registered before starting PostOfficeClient with the response handler and request watcher. File
 * downloads go through a separate Volley queue that is built on first use. The plugin getters read
 * the lateinit registry, so they throw until init has run.
 */
package com.example

import android.app.Application
import com.android.volley.RequestQueue
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.Volley
import com.welbevia.plugins.PluginType
import com.welbevia.provider.welbevia_android_provider.chatcaching.db.SingletonHolder
import okhttp3.Interceptor

class NetworkClient(private val application: Application) {

    private lateinit var pluginRegistry: PluginRegistry
    private var requestQueue: RequestQueue? = null
    private var interceptors:List<Interceptor>? = null


    /**
     * Builds the queue with a HurlStack on the first download and reuses it for every later call.
     */
    private fun getRequestQueue(): RequestQueue? {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(application.applicationContext, HurlStack())
        }
        return requestQueue
    }


    private val requiredPlugins = listOf(PluginType.LOGGER)

    /**
     * Stays true until init overwrites it.
     */
    private var stage: Boolean = true

    /**
     * Returns true only when every required type is present. It throws PluginNotFoundException for
     * the first missing one instead of returning false.
     */
    private fun validatePluginTypes(pluginRegistry: PluginRegistry): Boolean {
        var result = false
        val pluginRegistryPluginTypes = pluginRegistry.getPluginTypes()
        requiredPlugins.forEach {
            if (pluginRegistryPluginTypes.contains(it)) {
                result = true
            } else {
                throw PluginNotFoundException("$it Plugin not found. Please provide the required plugin")
            }
        }
        return result
    }

    fun init(
        pluginRegistry: PluginRegistry,
        responseHandler: IResponseHandler,
        requestWatcher: IRequestWatcher,
        stage: Boolean,
        interceptors: List<Interceptor>?
    ) {
        this.pluginRegistry = pluginRegistry
        this.stage = stage
        this.interceptors = interceptors
        // The registry, stage and interceptors above are already stored even if validation throws
        // here.
        if (validatePluginTypes(pluginRegistry)) {
            PostOfficeClient.init(application, responseHandler, requestWatcher)
        }

    }

    // This public method allows downloading files through the client
    fun downloadFile(url: String, downloadListener: FileDownloadListener) {
        val downloadRequest = DownloadRequest(0, url, downloadListener, null)
        getRequestQueue()?.add(downloadRequest)
    }

    /**
     * The companion gives access to the shared instance, constructed with the Application.
     */
    companion object : SingletonHolder<NetworkClient, Application>(::NetworkClient)

    fun isStage(): Boolean {
        return stage
    }

    fun getInterceptors(): List<Interceptor>? {
        return interceptors
    }


    val loggerPlugin: LoggerPlugin get() = pluginRegistry.getPlugin(PluginType.LOGGER) as LoggerPlugin
    /**
     * TRACER is not in requiredPlugins, so init never checks that it is registered.
     */
    val tracerPlugin: TracerPlugin get() = pluginRegistry.getPlugin(PluginType.TRACER) as TracerPlugin




}
