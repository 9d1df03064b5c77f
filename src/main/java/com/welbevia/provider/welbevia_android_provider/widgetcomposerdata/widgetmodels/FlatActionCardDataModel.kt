package com.welbevia.provider.welbevia_android_provider.widgetcomposerdata.widgetmodels

import com.example.ComposableWidgetDataModel
import com.google.gson.Gson
import com.welbevia.designcomponents.genericModels.GenericFlatActionCardViewDataModel
import org.json.JSONObject

/** A composed screen's flat action card ("flat_action_card"): its widget_data is the card. */
class FlatActionCardDataModel : ComposableWidgetDataModel() {
    /**
     * Null until parseData has run; callers read it only through cardViewData().
     */
    private var data: GenericFlatActionCardViewDataModel? = null

    fun cardViewData(): GenericFlatActionCardViewDataModel? = data

    override fun parseData(jsonObject: JSONObject) {
        // All of widget_data maps onto the card; keys the card does not declare are ignored by
        // Gson.
        data = Gson().fromJson(jsonObject.toString(), GenericFlatActionCardViewDataModel::class.java)
    }
}
