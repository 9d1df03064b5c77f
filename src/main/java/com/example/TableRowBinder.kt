package com.example

import android.view.View
import android.widget.TextView
import org.json.JSONObject

/** One row of a table widget: a left, a middle and a right text; a missing text hides its cell. */
class TableRowBinder(val leftText: String?, val midText: String?, val rightText: String?) {

    fun bindWithTableRowView(left: TextView?, mid: TextView?, right: TextView?) {
        bindCell(left, leftText)
        bindCell(mid, midText)
        bindCell(right, rightText)
    }

    private fun bindCell(view: TextView?, text: String?) {
        // A layout without this cell skips it.
        view ?: return
        // Empty counts as missing, so "" hides the cell just as null does.
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        view.text = text
    }

    companion object {
        /**
         * optString gives "" for a missing key, so a missing text hides its cell.
         */
        @JvmStatic
        fun fromJson(json: JSONObject) = TableRowBinder(json.optString("left_text"), json.optString("mid_text"), json.optString("right_text"))
    }
}
