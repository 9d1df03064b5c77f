package com.example

import org.json.JSONObject

/** The "lokiSeparator" widget; its renderer reads what it shows from widget_data. */
class LokiSeparatorComponent : BaseComponent() {
    override fun parseData(jsonObject: JSONObject) {
        widgetData = jsonObject
    }
}
