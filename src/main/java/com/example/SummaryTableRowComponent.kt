package com.example

import org.json.JSONObject

/** The "summary_table_row" widget; its renderer reads what it shows from widget_data. */
class SummaryTableRowComponent : BaseComponent() {
    override fun parseData(jsonObject: JSONObject) {
        widgetData = jsonObject
    }
}
