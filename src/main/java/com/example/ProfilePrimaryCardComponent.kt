package com.example

import org.json.JSONObject

/**
 * The "primaryCardView" widget: widget_data {"margin_horizontal", "margin_top", "margin_bottom"
 * (dp), "primary_action": the card's texts, image and call to action}.
 */
class ProfilePrimaryCardComponent : BaseComponent() {
    var horizontalMargin: Int = 0
    var topMargin: Int = 0
    var bottomMargin: Int = 0
    var primaryAction: ProfilePrimaryActionComponent? = null

    /**
     * Absent margins read as 0. primary_action is mapped onto ProfilePrimaryActionComponent by its
     * "image", "texts" and "cta" keys.
     */
    override fun parseData(jsonObject: JSONObject) {
        horizontalMargin = jsonObject.optInt("margin_horizontal")
        topMargin = jsonObject.optInt("margin_top")
        bottomMargin = jsonObject.optInt("margin_bottom")
        primaryAction = ReferralWidgetJson.model(jsonObject.optJSONObject("primary_action"), ProfilePrimaryActionComponent::class.java)
    }
}
