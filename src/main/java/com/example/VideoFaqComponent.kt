package com.example

import org.json.JSONObject

/** The "videoFaq" widget; its renderer reads what it shows from widget_data. */
class VideoFaqComponent : BaseComponent() {
    override fun parseData(jsonObject: JSONObject) {
        widgetData = jsonObject
    }
}
