/*
 * Routes a PostmanRequest to the shared VolleyHttpRestApiImpl based on its request type. The
 * companion holds a single PostmanClient built by init, and the public executeRequest hands each
 * request to that instance, so init must run before any request. Building the client also
 * initialises VolleyHttpRestApiImpl, which builds the Volley queue. The result is the response
 * string or null for synchronous requests, and Unit for the other two types.
 */
package com.example

import android.content.Context
import com.braderia.kryonet.postman.RequestType
import org.json.JSONObject

class PostmanClient private constructor(context: Context) {
    init {
        // This runs once per process, since the companion init only constructs a client while no
        // instance exists.
        VolleyHttpRestApiImpl.init(context)
    }

    private fun executeRequest(request: PostmanRequest): Any? {
        return when(request.getRequestType()) {
            RequestType.SYNCHRONOUS -> {
                // A null body is sent as an empty JSONObject, here and in the asynchronous branch.
                // This call blocks and yields the response string or null.
                VolleyHttpRestApiImpl.getInstance().executeSynchronousRequest(
                    request.getIdentifier(),
                    request.getRequestMethod(),
                    request.getHeaders(),
                    request.getUrl(),
                    request.getBody() ?: JSONObject(),
                    request.getShouldCache(),
                    request.getShouldPurgeCache(),
                    request.getRetryPolicy(),
                    request.getPriority(),
                    request.getListener()
                )
            }

            RequestType.ASYNCHRONOUS -> {
                VolleyHttpRestApiImpl.getInstance().executeAsynchronousRequest(
                    request.getIdentifier(),
                    request.getRequestMethod(),
                    request.getHeaders(),
                    request.getUrl(),
                    request.getBody() ?: JSONObject(),
                    request.getShouldCache(),
                    request.getShouldPurgeCache(),
                    request.getRetryPolicy(),
                    request.getPriority(),
                    request.getListener()
                )
            }
            RequestType.MULTI_PART -> {
                // assert only checks when JVM assertions are enabled. Otherwise a missing file
                // surfaces as a NullPointerException from the !! below.
                assert(request.getFile() != null)
                VolleyHttpRestApiImpl.getInstance().executeMultiPartRequest(
                    request.getIdentifier(),
                    request.getRequestMethod(),
                    request.getHeaders(),
                    request.getUrl(),
                    request.getFile()!!,
                    request.getPriority(),
                    request.getListener(),
                    request.getProgressListener()
                )
            }
        }
    }

    companion object {
        private var instance: PostmanClient? = null

        @Synchronized
        fun init(context: Context) {
            // The method is synchronized so that concurrent first calls build one client. Later
            // calls keep the existing instance and ignore their context.
            if(instance == null) {
                instance = PostmanClient(context)
            }
        }

        fun executeRequest(request: PostmanRequest): Any? {
            // If init has not run, the message lambda itself throws a plain Exception with this
            // text, rather than requireNotNull's IllegalArgumentException.
            return requireNotNull(instance) {
                throw Exception("PostmanClient :: init must be called first")
            }.executeRequest(request)
        }
    }
}
