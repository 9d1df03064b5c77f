package com.example

import org.json.JSONObject

/** The "tooltip_progressbar" widget; its renderer reads what it shows from widget_data. */
class TooltipProgressbarComponent : BaseComponent() {
    // Nothing to read ahead: the renderer reads widget_data as it is.
    override fun parseData(jsonObject: JSONObject) {
    }
}
