package com.example

import org.json.JSONObject

/** The "video_thumbnail" widget; its renderer reads what it shows from widget_data. */
class VideoThumbnailComponent : BaseComponent() {
    override fun parseData(jsonObject: JSONObject) {
        widgetData = jsonObject
    }
}
