package com.example

import org.json.JSONObject

/** The "image" widget; its renderer reads what it shows from widget_data. */
class ImageComponent : BaseComponent() {
    override fun parseData(jsonObject: JSONObject) {
        widgetData = jsonObject
    }
}
