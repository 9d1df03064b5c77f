package com.example

import org.json.JSONObject

/** The "heroCardWidget" widget; its renderer reads what it shows from widget_data. */
class HeroCardComponent : BaseComponent() {
    // Nothing to read ahead: the renderer reads widget_data as it is.
    override fun parseData(jsonObject: JSONObject) {
    }
}
