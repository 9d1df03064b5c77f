package com.example

import org.json.JSONObject

/** The "info_bar_with_tags" widget; its renderer reads what it shows from widget_data. */
class InfoBarWithTagsComponent : BaseComponent() {
    override fun parseData(jsonObject: JSONObject) {
        widgetData = jsonObject
    }
}
