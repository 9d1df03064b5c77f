package com.example

import org.json.JSONObject

/** The "timer_text" widget; its renderer reads what it shows from widget_data. */
class TimerTextComponent : BaseComponent() {
    override fun parseData(jsonObject: JSONObject) {
        widgetData = jsonObject
    }
}
