package com.example

import org.json.JSONObject

/** The "detail_list_card" widget; its renderer reads what it shows from widget_data. */
class DetailListCardComponent : BaseComponent() {
    override fun parseData(jsonObject: JSONObject) {
        widgetData = jsonObject
    }
}
