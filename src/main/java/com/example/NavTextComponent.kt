package com.example

import org.json.JSONObject

/** The "nav_text" widget under an earnings section; its renderer reads what it shows from widget_data. */
class NavTextComponent : BaseComponent() {
    // Nothing to read ahead: the renderer reads widget_data as it is.
    override fun parseData(jsonObject: JSONObject) {
    }
}
