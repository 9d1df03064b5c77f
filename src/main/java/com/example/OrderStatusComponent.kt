package com.example

import org.json.JSONObject

/** The "order_status" widget; its renderer reads what it shows from widget_data. */
class OrderStatusComponent : BaseComponent() {
    override fun parseData(jsonObject: JSONObject) {
        widgetData = jsonObject
    }
}
