package com.example

import org.json.JSONObject

/** The "title_value_text" widget; its renderer reads what it shows from widget_data. */
class TitleValueTextComponent : BaseComponent() {
    override fun parseData(jsonObject: JSONObject) {
        widgetData = jsonObject
    }
}
