package com.example

import org.json.JSONObject

/**
 * The "videoFaq" widget: widget_data {"margin_horizontal", "margin_top", "margin_bottom" (dp),
 * "heading": texts, "faq_items": the videos, each a thumbnail, a title and its click data}.
 */
class VideoFaqComponent : BaseComponent() {
    var marginHorizontal: Int = 0
    var marginTop: Int = 0
    var marginBottom: Int = 0
    var heading: List<LokiTextViewDataModel>? = null
    var faqItems: List<VideoFaqItem>? = null

    override fun parseData(jsonObject: JSONObject) {
        // optInt gives 0 for a missing or non-numeric margin.
        marginHorizontal = jsonObject.optInt("margin_horizontal")
        marginTop = jsonObject.optInt("margin_top")
        marginBottom = jsonObject.optInt("margin_bottom")
        heading = ActionCardMapper.map(ReferralWidgetJson.textList(jsonObject.optJSONArray("heading")))
        val items = jsonObject.optJSONArray("faq_items")
        // Null when "faq_items" is absent; entries for which model returns null are dropped, so
        // the list can be shorter than the array.
        faqItems = items?.let { array ->
            (0 until array.length()).mapNotNull { ReferralWidgetJson.model(array.optJSONObject(it), VideoFaqItem::class.java) }
        }
    }
}
