package com.example

import org.json.JSONObject

/** The "flatBoldCardView" widget; its renderer reads what it shows from widget_data. */
class FlatBoldCardComponent : BaseComponent() {
    override fun parseData(jsonObject: JSONObject) {
        widgetData = jsonObject
    }
}
