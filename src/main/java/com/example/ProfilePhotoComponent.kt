package com.example

import org.json.JSONObject

/** The "profilePhotoWidget" widget; its renderer reads what it shows from widget_data. */
class ProfilePhotoComponent : BaseComponent() {
    override fun parseData(jsonObject: JSONObject) {
        widgetData = jsonObject
    }
}
