package com.example

import com.facebook.react.bridge.ReadableMap

/**
 * Reads the "number" a React screen sends to call.
 */
class CallRequest {
    /**
     * Only the "number" key is read; any other keys are ignored.
     */
    fun toBody(data: ReadableMap): CallPluginData = CallPluginData(data.getString("number"))
}
