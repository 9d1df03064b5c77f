package com.example

import com.android.volley.Request.Method.POST
import org.json.JSONObject

/**
 * Posts one marketplace log line (method, request_id, provider_id, message, data) to the server.
 * The log is sent silently: its result and errors are ignored.
 */
class LogSender(logObject: JSONObject) : BaseOperation() {

    init {
        val url = ApiConfig.BASE_URL + "marketplace/log"
        request = AuthenticatedJsonRequest(POST, url, logObject, successListener, errorListener)
    }

    fun send() {
        executeSilently()
    }

    /**
     * Nothing in the reply is read. Every answer returns true, like the payments log.
     */
    override fun doOnSuccess(responseJSON: JSONObject): Boolean {
        return true
    }
}
