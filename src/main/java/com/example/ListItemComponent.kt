package com.example

import org.json.JSONObject

/** The "list_item" widget; its renderer reads what it shows from widget_data. */
class ListItemComponent : BaseComponent() {
    override fun parseData(jsonObject: JSONObject) {
        widgetData = jsonObject
    }
}
