package com.example

import org.json.JSONObject

/** The "image_array" widget; its renderer reads what it shows from widget_data. */
class ImageArrayComponent : BaseComponent() {
    override fun parseData(jsonObject: JSONObject) {
        widgetData = jsonObject
    }
}
