package com.example

import org.json.JSONObject

/** The "listCardView" widget; its renderer reads what it shows from widget_data. */
class ListCardViewComponent : BaseComponent() {
    override fun parseData(jsonObject: JSONObject) {
        widgetData = jsonObject
    }
}
