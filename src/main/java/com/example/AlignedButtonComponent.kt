package com.example

import org.json.JSONObject

/** The "aligned_button" widget; its renderer reads what it shows from widget_data. */
class AlignedButtonComponent : BaseComponent() {
    override fun parseData(jsonObject: JSONObject) {
        widgetData = jsonObject
    }
}
