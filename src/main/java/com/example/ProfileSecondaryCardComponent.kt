package com.example

import org.json.JSONObject

/** The "profileSecondaryCard" widget; its renderer reads what it shows from widget_data. */
class ProfileSecondaryCardComponent : BaseComponent() {
    override fun parseData(jsonObject: JSONObject) {
        widgetData = jsonObject
    }
}
