package com.example

import com.google.gson.Gson
import com.welbevia.designcomponents.genericModels.GenericListActionCardViewDataModel
import org.json.JSONObject

/**
 * The "listActionCardView" widget: a Loki list action card with its margins (dp) and the click
 * data its action button reports.
 */
class ListActionCardComponent : BaseComponent() {
    var horizontalMargin: Int? = null

    var topMargin: Int? = null

    var bottomMargin: Int? = null

    var actionCard: GenericListActionCardViewDataModel? = null

    /**
     * The transient field is left out when this component is serialised.
     */
    @Transient
    var clickData: JSONObject? = null

    override fun parseData(jsonObject: JSONObject) {
        // The has() check keeps an absent margin null, so an unset margin differs from 0. optInt
        // alone would give 0.
        horizontalMargin = if (jsonObject.has("horizontalMargin")) jsonObject.optInt("horizontalMargin") else null
        topMargin = if (jsonObject.has("topMargin")) jsonObject.optInt("topMargin") else null
        bottomMargin = if (jsonObject.has("bottomMargin")) jsonObject.optInt("bottomMargin") else null
        // A missing actionCard, or one that is not an object, leaves actionCard null.
        actionCard = jsonObject.optJSONObject("actionCard")?.let {
            Gson().fromJson(it.toString(), GenericListActionCardViewDataModel::class.java)
        }
        clickData = jsonObject.optJSONObject("clickData")
    }
}

/** The card as the Loki view shows it. */
fun GenericListActionCardViewDataModel?.map(): CardState? = ActionCardMapper.map(this)
