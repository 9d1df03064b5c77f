package com.example

import org.json.JSONObject

/** The "info_card_with_button" widget; its renderer reads what it shows from widget_data. */
class InfoCardWithButtonComponent : BaseComponent() {
    override fun parseData(jsonObject: JSONObject) {
        widgetData = jsonObject
    }
}
