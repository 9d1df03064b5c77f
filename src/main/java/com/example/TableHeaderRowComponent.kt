package com.example

import org.json.JSONObject

/** The "table_header_row" widget; its renderer reads what it shows from widget_data. */
class TableHeaderRowComponent : BaseComponent() {
    override fun parseData(jsonObject: JSONObject) {
        widgetData = jsonObject
    }
}
