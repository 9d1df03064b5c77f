package com.example

import com.welbevia.designcomponents.genericModels.GenericTextModel
import org.json.JSONArray
import org.json.JSONObject

/**
 * The "heroCardWidget" widget: widget_data {"items": texts at the top, "widgets": a nested widget
 * list, "card": one {widget_type, widget_data} card shown when there is no list, "background": a
 * colour name}.
 */
class HeroCardComponent : BaseComponent() {
    var items: ArrayList<GenericTextModel> = ArrayList()

    @Transient
    var widgets: JSONArray? = null

    @Transient
    var card: JSONObject? = null

    var background: String? = null

    override fun parseData(jsonObject: JSONObject) {
        // A missing "items" array, or a null from textList, leaves an empty list, so items is
        // never null after parsing.
        items = ReferralWidgetJson.textList(jsonObject.optJSONArray("items")) ?: ArrayList()
        widgets = jsonObject.optJSONArray("widgets")
        card = jsonObject.optJSONObject("card")
        // optString gives an empty string, not null, when "background" is absent.
        background = jsonObject.optString("background")
    }
}
