package com.example

import com.google.gson.Gson
import com.welbevia.designcomponents.genericModels.GenericListCardViewDataModel
import org.json.JSONObject

/** The composer's "list_card" widget: a list card as the server describes it. */
class ListCardWidgetModel : ComposableWidgetDataModel() {
    var data: GenericListCardViewDataModel? = null

    override fun parseData(jsonObject: JSONObject) {
        // The whole widget object is read as the card, not a nested field. Gson skips keys the
        // model lacks.
        data = Gson().fromJson(jsonObject.toString(), GenericListCardViewDataModel::class.java)
    }
}
