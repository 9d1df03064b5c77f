package com.welbevia.provider.welbevia_android_provider.widgetcomposerdata.widgetmodels

import com.example.ComposableWidgetDataModel
import com.google.gson.Gson
import com.welbevia.designcomponents.genericModels.GenericFlatCardViewDataModel
import org.json.JSONObject

/** A composed screen's flat card: its widget_data is the card. */
class FlatCardComposableDataModel : ComposableWidgetDataModel() {
    var data: GenericFlatCardViewDataModel? = null

    override fun parseData(jsonObject: JSONObject) {
        // Each parse replaces data, so parsing again drops the earlier card.
        data = Gson().fromJson(jsonObject.toString(), GenericFlatCardViewDataModel::class.java)
    }
}
