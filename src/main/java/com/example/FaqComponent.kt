package com.example

import org.json.JSONObject

/** The "faq" widget; its renderer reads what it shows from widget_data. */
class FaqComponent : BaseComponent() {
    override fun parseData(jsonObject: JSONObject) {
        widgetData = jsonObject
    }
}
