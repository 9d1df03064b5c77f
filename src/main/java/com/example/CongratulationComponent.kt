package com.example

import org.json.JSONObject

/** The "congratulation" widget; its renderer reads what it shows from widget_data. */
class CongratulationComponent : BaseComponent() {
    override fun parseData(jsonObject: JSONObject) {
        widgetData = jsonObject
    }
}
