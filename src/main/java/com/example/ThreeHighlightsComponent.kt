package com.example

import org.json.JSONObject

/** The "three_highlights" widget: left, middle and right highlights, each with its image, badge and tooltip. */
class ThreeHighlightsComponent : BaseComponent() {
    var leftHighlight: Highlight? = null

    var middleHighlight: Highlight? = null

    var rightHighlight: Highlight? = null

    /**
     * A missing key leaves that highlight null, so any of the three may be absent.
     */
    override fun parseData(jsonObject: JSONObject) {
        leftHighlight = Highlight.fromJson(jsonObject.optJSONObject("left_highlight"))
        middleHighlight = Highlight.fromJson(jsonObject.optJSONObject("middle_highlight"))
        rightHighlight = Highlight.fromJson(jsonObject.optJSONObject("right_highlight"))
    }
}

/** One highlight: an image ("xlarge" size shows it bigger), an optional badge and a tooltip text. */
class Highlight(val imageUrl: String, val size: String, val badge: HighlightBadge?, val tooltip: TextModel?) {
    companion object {
        /**
         * A missing image_url or size becomes an empty string. With no "badge" object the badge is
         * null, and with no "tooltip" the tooltip is null.
         */
        fun fromJson(json: JSONObject?): Highlight? = json?.let {
            Highlight(
                it.optString("image_url"), it.optString("size"),
                it.optJSONObject("badge")?.let { badge -> HighlightBadge(badge.optString("text")) },
                TextModel.fromJson(it.optJSONObject("tooltip"))
            )
        }
    }
}

/** The small label on a highlight. */
class HighlightBadge(val text: String)
