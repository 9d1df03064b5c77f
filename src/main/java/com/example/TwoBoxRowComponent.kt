package com.example

import org.json.JSONObject

/** The "two_box_row" widget; its renderer reads what it shows from widget_data. */
class TwoBoxRowComponent : BaseComponent() {
    override fun parseData(jsonObject: JSONObject) {
        widgetData = jsonObject
    }
}
