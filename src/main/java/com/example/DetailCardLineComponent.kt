package com.example

import org.json.JSONObject

/** The "detail_card_line" widget: a title, a subtitle and a list of text lines, one row each. */
class DetailCardLineComponent : BaseComponent() {
    var title: String? = null

    var subtitle: String? = null

    var lines: ArrayList<String>? = null

    override fun parseData(jsonObject: JSONObject) {
        // optString gives "" for a missing key, so title and subtitle are never null after
        // parsing.
        title = jsonObject.optString("title")
        subtitle = jsonObject.optString("subtitle")
        // Null when lines is absent or not an array.
        lines = jsonObject.optJSONArray("lines")?.let { array ->
            ArrayList<String>().apply { for (i in 0 until array.length()) add(array.optString(i)) }
        }
    }
}
