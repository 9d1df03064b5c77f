package com.example

import org.json.JSONObject

/** The "strip" widget; its renderer reads what it shows from widget_data. */
class StripComponent : BaseComponent() {
    override fun parseData(jsonObject: JSONObject) {
        widgetData = jsonObject
    }
}
