package com.example

import org.json.JSONObject

/** The "secondary_button" widget; its renderer reads what it shows from widget_data. */
class SecondaryButtonComponent : BaseComponent() {
    override fun parseData(jsonObject: JSONObject) {
        widgetData = jsonObject
    }
}
