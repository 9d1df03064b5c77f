package com.example

import org.json.JSONObject

/** The "header_text" widget; its renderer reads what it shows from widget_data. */
class HeaderTextComponent : BaseComponent() {
    override fun parseData(jsonObject: JSONObject) {
        widgetData = jsonObject
    }
}
