package com.example

import org.json.JSONObject

/** The "empty" widget; its renderer reads what it shows from widget_data. */
class EmptyComponent : BaseComponent() {
    override fun parseData(jsonObject: JSONObject) {
        widgetData = jsonObject
    }
}
