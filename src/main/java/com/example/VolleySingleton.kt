/*
 * Builds and hands out a single Volley RequestQueue, choosing the HTTP stack at construction. The
 * queue lives in the companion, so each init replaces it for every caller. getRequestQueue and
 * addToRequestQueue always reach it through the current instance.
 */
package com.example

import android.content.Context
import android.os.Build
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.Volley
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class VolleySingleton private constructor(context: Context) {

    companion object {
        private var instance: VolleySingleton? = null
        private var requestQueue: RequestQueue? = null
        fun getInstance() = requireNotNull(instance) {
            throw Exception("VolleySingleton : Init must be called first!!")
        }

        @Synchronized
        fun init(context: Context) {
            instance = VolleySingleton(context)
        }
    }

    private fun getQueue(): RequestQueue {
        return requestQueue!!
    }

    init {
        // The OkHttp-based stack with NetworkClient's interceptors is used only on API 21 and
        // above, and only when NetworkClient reports stage. Every other case uses HurlStack.
        requestQueue = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && NetworkClient.getInstance().isStage()) {

            val okHttpClientBuilder = OkHttpClient.Builder()
            val interceptors: List<Interceptor>? = NetworkClient.getInstance().getInterceptors()
            if (interceptors != null) {
                // Interceptors are added in list order, which is the order OkHttp runs them. A
                // null list leaves the client with no extra interceptors.
                for (interceptor in interceptors) {
                    okHttpClientBuilder.addInterceptor(interceptor)
                }
            }
            Volley.newRequestQueue(context, OkHttpStack(okHttpClientBuilder.build()))
        } else {
            Volley.newRequestQueue(context, HurlStack())
        }
    }


    fun getRequestQueue(): RequestQueue {
        return getInstance().getQueue()
    }

    fun <T> addToRequestQueue(request: Request<T>) {
        getRequestQueue().add(request)
    }

}
