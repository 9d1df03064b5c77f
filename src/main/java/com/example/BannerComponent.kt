package com.example

import org.json.JSONObject

/** The "banner" widget; its renderer reads what it shows from widget_data. */
class BannerComponent : BaseComponent() {
    override fun parseData(jsonObject: JSONObject) {
        widgetData = jsonObject
    }
}
