package com.example

import org.json.JSONObject

/**
 * One marketplace log line: the method (event) that logs it, the request it belongs to, a message
 * and any data. Sent through MarketplaceLogger.log.
 */
data class LogObject(
    val method: String,
    val requestId: String?,
    val message: String?,
    val data: JSONObject? = null
)
