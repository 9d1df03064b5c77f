package com.example

import androidx.databinding.ObservableBoolean
import org.json.JSONObject

/**
 * The "bar_graph" widget under an earnings section: an entry's text shown while the entry is
 * open ("visible_text") and while it is closed ("hidden_text").
 */
class BarGraphComponent : BaseComponent() {
    var visibleText: String? = null
    var hiddenText: String? = null

    override fun parseData(jsonObject: JSONObject) {
        // optString gives "" rather than null for a missing key, so both texts are non-null after
        // parsing.
        visibleText = jsonObject.optString("visible_text")
        hiddenText = jsonObject.optString("hidden_text")
    }

    /** Whether an entry is open; its row shows the matching text. */
    class EntryState {
        /**
         * Every entry starts closed.
         */
        val visible = ObservableBoolean(false)
    }
}
