/*
 * Builds a JSON log entry from a LogObject, with empty defaults for a null request id, message or
 * data, and sends it through LogSender.
 */
package com.example;

import org.json.JSONObject;

/**
 * To log details
 */
object MarketplaceLogger {
    @JvmStatic
    fun log(logData: LogObject) {
        val logObject = JSONObject()
        logObject.put("method", logData.method)
        logObject.put("request_id", logData.requestId ?: "")
        logObject.put("provider_id", AppUtils.getSafeProviderId())
        logObject.put("message", logData.message ?: "")
        logObject.put("data", logData.data ?: JSONObject())
        LogSender(logObject).send()
    }
}
