package com.example

import org.json.JSONArray
import org.json.JSONObject

/**
 * The "ledger" widget: sections of lines (left text and subtext, right text and subtext; a
 * clickable line opens its item's section) and a total.
 */
class LedgerComponent : BaseComponent() {
    var sections: ArrayList<LedgerSection>? = null

    var total: LedgerTotal? = null

    override fun parseData(jsonObject: JSONObject) {
        // No "sections" key gives null, while an empty array gives an empty list.
        sections = jsonObject.optJSONArray("sections")?.let { array ->
            ArrayList(objects(array).map { LedgerSection(it.optString("title"), ArrayList(objects(it.optJSONArray("lines")).map(::line))) })
        }
        // optString gives "" for missing keys, so labels and line texts are never null; query
        // params are null when absent.
        total = jsonObject.optJSONObject("total")?.let { LedgerTotal(it.optString("total_label"), it.optString("total_value")) }
    }

    /**
     * A null array yields an empty list, and non-object entries are skipped.
     */
    private fun objects(array: JSONArray?): List<JSONObject> =
        (0 until (array?.length() ?: 0)).mapNotNull { array?.optJSONObject(it) }

    private fun line(json: JSONObject) = LedgerLine(
        json.optString("left_text"), json.optString("left_subtext"), json.optString("right_text"),
        json.optString("right_subtext"), json.optString("color"), json.optBoolean("is_clickable"),
        json.optString("item_type"), json.optJSONObject("query_params")
    )

    class LedgerSection(val title: String, val lines: ArrayList<LedgerLine>)

    class LedgerLine(
        val leftText: String,
        val leftSubtext: String,
        val rightText: String,
        val rightSubtext: String,
        val color: String,
        val isClickable: Boolean,
        val itemType: String,
        val queryParams: JSONObject?
    )

    class LedgerTotal(val totalLabel: String, val totalValue: String)
}
