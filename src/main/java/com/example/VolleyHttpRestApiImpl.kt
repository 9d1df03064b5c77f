/*
 * Turns request parameters into Volley request objects and adds them to the queue held by
 * VolleySingleton. Constructing an instance re-initialises VolleySingleton and stores it in the
 * companion, and every later call reaches the queue through getInstance and getVolleySingleton.
 * Asynchronous and synchronous requests soft-expire any cached entry under their cache key before
 * being queued. The synchronous path then blocks on a RequestFuture for the string result.
 * Multi-part uploads are queued directly, without touching the cache.
 */
package com.example

import android.content.Context
import com.android.volley.toolbox.RequestFuture
import com.braderia.kryonet.postman.RequestMethod
import com.braderia.kryonet.postman.RequestPriority
import com.example.HttpClientApi.HttpMultiPartProgressListener
import com.example.HttpClientApi.HttpResponseListener
import java.io.File
import org.json.JSONObject

class VolleyHttpRestApiImpl private constructor(context: Context): HttpClientApi {
    companion object {
        private var instance: VolleyHttpRestApiImpl? = null
        /**
         * This is kept in the companion rather than per instance, so the latest init decides which
         * VolleySingleton every instance uses.
         */
        private var volleySingleton: VolleySingleton? = null
        fun getInstance(): VolleyHttpRestApiImpl {
            return requireNotNull(instance) {
                throw Exception("VolleyHttpRestApiImpl : Init must be called first!!")
            }
        }

        @Synchronized
        fun init(context: Context) {
            // There is no null check here: each call replaces the instance and, through the
            // constructor, the Volley queue as well.
            instance = VolleyHttpRestApiImpl(context)
        }
    }

    init {
        VolleySingleton.init(context)
        volleySingleton = VolleySingleton.getInstance()

    }

    private fun getVolleySingleton(): VolleySingleton {
        return requireNotNull(volleySingleton) {
            throw Exception("VolleySingleton : Init must be called first!!")
        }
    }

    //Init should be called
    override fun executeAsynchronousRequest(
        identifier: String,
        requestMethod: RequestMethod,
        headers: Map<String, String>,
        url: String,
        body: JSONObject,
        shouldCache: Boolean,
        shouldPurgeCache: Boolean,
        retryPolicy: HttpRetryPolicy?,
        priority: RequestPriority?,
        httpResponseListener: HttpResponseListener?
    ) {

        val asyncVolleyRequest = AsyncVolleyRequest(
            identifier,
            requestMethod,
            headers,
            url,
            body,
            shouldCache,
            retryPolicy,
            priority,
            httpResponseListener
        )
        // Passing false soft-expires the entry: Volley keeps the cached data but treats it as
        // needing a refresh. This step also needs init to have run, since it goes through
        // getInstance.
        VolleyHttpRestApiImpl.getInstance()
            .getVolleySingleton()
            .getRequestQueue()
            .cache
            .invalidate(asyncVolleyRequest.getCacheKey(), false)
        VolleyHttpRestApiImpl
            .getInstance().getVolleySingleton().addToRequestQueue(asyncVolleyRequest)
    }

    //Init should be called
    override fun executeSynchronousRequest(
        identifier: String,
        requestMethod: RequestMethod,
        headers: Map<String, String>,
        url: String,
        body: JSONObject,
        shouldCache: Boolean,
        shouldPurgeCache: Boolean,
        retryPolicy: HttpRetryPolicy?,
        priority: RequestPriority?,
        httpResponseListener: HttpResponseListener?
    ): String? {
        return try {
            // The future is passed below as both the success and the error listener, so a single
            // get() receives either the string or the failure.
            val future = RequestFuture.newFuture<String>()
            val syncVolleyRequest = SyncVolleyRequest(
                requestMethod,
                url,
                future,
                future,
                headers,
                identifier,
                body,
                shouldCache,
                retryPolicy,
                priority
            )
            VolleyHttpRestApiImpl.getInstance()
                .getVolleySingleton()
                .getRequestQueue()
                .cache
                .invalidate(syncVolleyRequest.getCacheKey(), false)
            VolleyHttpRestApiImpl.getInstance().getVolleySingleton().addToRequestQueue(syncVolleyRequest)
            // This blocks the calling thread until Volley delivers a result. Any failure, such as
            // an interruption or a request error wrapped in ExecutionException, is caught below
            // and turned into null.
            future.get()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    //Init should be called
    override fun executeMultiPartRequest(
        identifier: String,
        requestMethod: RequestMethod,
        headers: Map<String, String>,
        url: String,
        file: File,
        priority: RequestPriority?,
        httpResponseListener: HttpResponseListener?,
        progressProgressListener: HttpMultiPartProgressListener?
    ) {
        val multiPartVolleyRequest = MultiPartVolleyRequest(
            identifier,
            requestMethod,
            headers,
            url,
            file,
            null,
            priority,
            httpResponseListener,
            progressProgressListener
        )
        // The sixth constructor argument is passed as null, and the queue comes from the same
        // companion singleton that the other two paths use.
        VolleyHttpRestApiImpl.getInstance().getVolleySingleton().addToRequestQueue(multiPartVolleyRequest)
    }
}
