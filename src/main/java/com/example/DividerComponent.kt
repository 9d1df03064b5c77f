package com.example

import org.json.JSONObject

/** The "divider" widget; its renderer reads what it shows from widget_data. */
class DividerComponent : BaseComponent() {
    override fun parseData(jsonObject: JSONObject) {
        widgetData = jsonObject
    }
}
