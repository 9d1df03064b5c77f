package com.welbevia.provider.welbevia_android_provider.widgetcomposerdata.widgetmodels

import com.example.ComposableWidgetDataModel
import com.google.gson.Gson
import com.welbevia.designcomponents.genericModels.GenericListActionCardViewDataModel
import org.json.JSONObject

/**
 * A composed screen's list action card ("action_card"); a tap reports the widget's name
 * ("widget_name") with its widget_data.
 */
class ListActionComposableDataModel : ComposableWidgetDataModel() {
    var actionCardViewDataModel: GenericListActionCardViewDataModel? = null

    var widgetName: String = ""

    override fun parseData(jsonObject: JSONObject) {
        // The raw object is kept as widgetData so a tap can report it as is.
        widgetData = jsonObject
        // Empty string when widget_name is absent.
        widgetName = jsonObject.optString("widget_name")
        // Null when action_card is missing or is not a JSON object.
        actionCardViewDataModel = jsonObject.optJSONObject("action_card")?.let {
            Gson().fromJson(it.toString(), GenericListActionCardViewDataModel::class.java)
        }
    }
}
