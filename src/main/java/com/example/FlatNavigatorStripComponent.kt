package com.example

import org.json.JSONObject

/** The "flat_navigator_strip" widget; its renderer reads what it shows from widget_data. */
class FlatNavigatorStripComponent : BaseComponent() {
    // Nothing to read ahead: the renderer reads widget_data as it is.
    override fun parseData(jsonObject: JSONObject) {
    }
}
