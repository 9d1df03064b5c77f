package com.welbevia.provider.welbevia_android_provider.widgetcomposerdata.widgetmodels

import com.example.ComposableWidgetDataModel
import com.google.gson.Gson
import com.welbevia.designcomponents.genericModels.GenericFlatBoldCardViewDataModel
import org.json.JSONObject

/** A bold card widget of a composed screen: the card is the widget's data. */
class FlatBoldCardDataModel : ComposableWidgetDataModel() {
    var data: GenericFlatBoldCardViewDataModel? = null

    override fun parseData(jsonObject: JSONObject) {
        // The whole widget_data is the card, so its keys must match the card's serialized names;
        // other keys are dropped.
        data = Gson().fromJson(jsonObject.toString(), GenericFlatBoldCardViewDataModel::class.java)
    }
}
