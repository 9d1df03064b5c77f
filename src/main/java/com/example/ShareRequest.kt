package com.example

import com.facebook.react.bridge.ReadableMap

/**
 * Reads the "name" and "link" a React screen sends to share.
 */
class ShareRequest {
    /**
     * Both values go through unchanged; no check is made on the link.
     */
    fun toIntentBody(data: ReadableMap): ShareAppPluginData =
        ShareAppPluginData(data.getString("name"), data.getString("link"))
}
