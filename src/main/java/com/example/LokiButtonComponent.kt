package com.example

import org.json.JSONObject

/** The "lokiButtonView" widget; its renderer reads what it shows from widget_data. */
class LokiButtonComponent : BaseComponent() {
    override fun parseData(jsonObject: JSONObject) {
        widgetData = jsonObject
    }
}
