package com.example

import org.json.JSONObject

/** The "mapComponent" widget; its renderer reads what it shows from widget_data. */
class MapComponent : BaseComponent() {
    override fun parseData(jsonObject: JSONObject) {
        widgetData = jsonObject
    }
}
