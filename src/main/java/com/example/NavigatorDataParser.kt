package com.example

import com.facebook.react.bridge.ReadableMap

/**
 * The params of a screen a React screen opens are the map it sends, as JSON.
 */
class NavigatorDataParser {
    fun parse(data: ReadableMap): ScreenPluginData = ScreenPluginData(ReactJsonUtils.convertMapToJson(data))
}
