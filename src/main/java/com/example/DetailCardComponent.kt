package com.example

import org.json.JSONObject

/** The "detail_card" widget; its renderer reads what it shows from widget_data. */
class DetailCardComponent : BaseComponent() {
    override fun parseData(jsonObject: JSONObject) {
        widgetData = jsonObject
    }
}
