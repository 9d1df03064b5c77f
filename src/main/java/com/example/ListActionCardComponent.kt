package com.example

import org.json.JSONObject

/** The "listActionCardView" widget; its renderer reads what it shows from widget_data. */
class ListActionCardComponent : BaseComponent() {
    override fun parseData(jsonObject: JSONObject) {
        widgetData = jsonObject
    }
}
