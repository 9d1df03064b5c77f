package com.example

import org.json.JSONObject

/** The "three_highlights" widget; its renderer reads what it shows from widget_data. */
class ThreeHighlightsComponent : BaseComponent() {
    override fun parseData(jsonObject: JSONObject) {
        widgetData = jsonObject
    }
}
