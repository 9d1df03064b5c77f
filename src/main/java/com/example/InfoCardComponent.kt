package com.example

import org.json.JSONObject

/** The "info_card" widget; its renderer reads what it shows from widget_data. */
class InfoCardComponent : BaseComponent() {
    override fun parseData(jsonObject: JSONObject) {
        widgetData = jsonObject
    }
}
