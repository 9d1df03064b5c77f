package com.example

import org.json.JSONObject

/** A screen hosted in WebViewActivity that hears each event the page sends over the JS bridge, by name with its body. */
interface JsBridgeInterface {
    /**
     * payload may be null, so handle an event that has no body.
     */
    fun onBridgeEvent(eventType: String, payload: JSONObject?)
}
