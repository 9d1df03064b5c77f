package com.example

import org.json.JSONObject

/** The "order_heading" widget; its renderer reads what it shows from widget_data. */
class OrderHeadingComponent : BaseComponent() {
    override fun parseData(jsonObject: JSONObject) {
        widgetData = jsonObject
    }
}
