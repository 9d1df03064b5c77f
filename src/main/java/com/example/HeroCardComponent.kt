package com.example

import org.json.JSONObject

/** The "heroCardWidget" widget; its renderer reads what it shows from widget_data. */
class HeroCardComponent : BaseComponent() {
    override fun parseData(jsonObject: JSONObject) {
        widgetData = jsonObject
    }
}
