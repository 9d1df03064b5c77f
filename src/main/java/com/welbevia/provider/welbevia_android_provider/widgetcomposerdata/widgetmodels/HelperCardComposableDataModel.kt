package com.welbevia.provider.welbevia_android_provider.widgetcomposerdata.widgetmodels

import com.example.ComposableWidgetDataModel
import com.google.gson.Gson
import com.welbevia.designcomponents.genericModels.GenericFlatBoldCardViewDataModel
import org.json.JSONObject

/**
 * One helper of the pro in the helper list: a card with the helper's picture and texts; its
 * button's click data says what choosing the helper does (and carries the helper's id).
 */
class HelperCardComposableDataModel : ComposableWidgetDataModel() {
    var data: GenericFlatBoldCardViewDataModel? = null

    override fun parseData(jsonObject: JSONObject) {
        // Same bold card model as FlatBoldCardDataModel; the helper's id travels inside the
        // button's click data, not as a field here.
        data = Gson().fromJson(jsonObject.toString(), GenericFlatBoldCardViewDataModel::class.java)
    }
}
