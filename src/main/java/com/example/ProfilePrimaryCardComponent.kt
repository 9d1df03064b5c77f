package com.example

import org.json.JSONObject

/** The "primaryCardView" widget; its renderer reads what it shows from widget_data. */
class ProfilePrimaryCardComponent : BaseComponent() {
    override fun parseData(jsonObject: JSONObject) {
        widgetData = jsonObject
    }
}
