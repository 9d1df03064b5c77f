package com.example

import org.json.JSONObject

/** The "tabular_details" widget: a header row and the table's rows, each of three texts. */
class TabularDetailsComponent : BaseComponent() {
    var header: TableRowBinder? = null

    var rows: ArrayList<TableRowBinder> = ArrayList()

    override fun parseData(jsonObject: JSONObject) {
        // With no header object, header stays null.
        header = jsonObject.optJSONObject("header")?.let { TableRowBinder.fromJson(it) }
        // Rows are reset first so that a second parse keeps none from earlier data.
        rows = ArrayList()
        jsonObject.optJSONArray("rows")?.let { array ->
            for (i in 0 until array.length()) array.optJSONObject(i)?.let { rows.add(TableRowBinder.fromJson(it)) }
        }
    }
}
