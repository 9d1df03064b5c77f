package com.example

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

/**
 * A two-column table widget: a header row and the rows under it, each a left and a right text.
 */
class TableWidgetModel : ComposableWidgetDataModel() {
    @SerializedName("header")
    var header: Row? = null

    /**
     * Entries may be null where the JSON array holds null.
     */
    @SerializedName("rows")
    var rows: List<Row?> = emptyList()

    override fun parseData(jsonObject: JSONObject) {
        // Gson cannot fill this existing object, so a fresh instance is parsed and its fields are
        // copied over.
        val parsed = Gson().fromJson(jsonObject.toString(), TableWidgetModel::class.java)
        header = parsed.header
        // Gson leaves a missing "rows" null, which the renderer cannot iterate.
        rows = parsed.rows ?: emptyList()
    }

    class Row {
        @SerializedName("left_text")
        var leftText: String? = null

        @SerializedName("right_text")
        var rightText: String? = null
    }
}
