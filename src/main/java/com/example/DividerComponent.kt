package com.example

import org.json.JSONObject

/** The "divider" widget; its renderer reads what it shows from widget_data. */
class DividerComponent : BaseComponent() {
    // Nothing to read ahead: the renderer reads widget_data as it is.
    override fun parseData(jsonObject: JSONObject) {
    }
}
