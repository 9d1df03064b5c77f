package com.example

import org.json.JSONObject

/** The "tooltip_progressbar" widget; its renderer reads what it shows from widget_data. */
class TooltipProgressbarComponent : BaseComponent() {
    override fun parseData(jsonObject: JSONObject) {
        widgetData = jsonObject
    }
}
