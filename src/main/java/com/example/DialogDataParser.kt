package com.example

import com.facebook.react.bridge.ReadableMap

/**
 * The data of a dialog a React screen opens is the map it sends, as JSON; the caller sets its type.
 */
class DialogDataParser {
    /**
     * dialogType stays null here, and the caller must set it.
     */
    fun parse(data: ReadableMap): DialogPluginData = DialogPluginData(ReactJsonUtils.convertMapToJson(data))
}
