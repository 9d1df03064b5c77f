package com.welbevia.provider.welbevia_android_provider.widgetcomposerdata.widgetmodels

import com.example.ComposableWidgetDataModel
import com.google.gson.Gson
import com.welbevia.designcomponents.genericModels.GenericTextModel
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.models.PairedTextsDataModel
import org.json.JSONObject

/** An invoice card widget of a composed screen: a title over sections of left/right text rows. */
class InvoiceCardComposableDataModel : ComposableWidgetDataModel() {
    var title: GenericTextModel? = null
    /**
     * Each inner list is one section; its rows are left/right text pairs in the order the JSON
     * array gives.
     */
    var sections: List<List<PairedTextsDataModel>>? = null

    override fun parseData(jsonObject: JSONObject) {
        // Gson builds a second instance of this class only to read the two keys; just title and
        // sections are copied over.
        val model = Gson().fromJson(jsonObject.toString(), InvoiceCardComposableDataModel::class.java)
        title = model.title
        sections = model.sections
    }
}
