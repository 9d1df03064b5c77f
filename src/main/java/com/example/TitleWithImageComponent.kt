package com.example

import org.json.JSONObject

/** The "title_with_image" widget; its renderer reads what it shows from widget_data. */
class TitleWithImageComponent : BaseComponent() {
    override fun parseData(jsonObject: JSONObject) {
        widgetData = jsonObject
    }
}
