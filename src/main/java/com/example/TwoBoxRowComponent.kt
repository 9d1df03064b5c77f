package com.example

import org.json.JSONObject

/** The "two_box_row" widget; its renderer reads what it shows from widget_data. */
class TwoBoxRowComponent : BaseComponent() {
    // Nothing to read ahead: the renderer reads widget_data as it is.
    override fun parseData(jsonObject: JSONObject) {
    }
}
