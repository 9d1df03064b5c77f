package com.example

import org.json.JSONObject

/** The "table_line_row" widget; its renderer reads what it shows from widget_data. */
class TableLineRowComponent : BaseComponent() {
    override fun parseData(jsonObject: JSONObject) {
        widgetData = jsonObject
    }
}
