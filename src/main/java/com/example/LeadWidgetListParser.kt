package com.example

import com.google.gson.Gson
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.list.LeadWidgetsDataModel
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.models.AssistCardWidgetDataModel
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.models.BaseDataModel
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.models.FlatCardWidgetDataModel
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.models.InfoCardWidgetDataModel
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.models.InvoiceCardWidgetDataModel
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.models.LocationWidgetDataModel
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.models.ScanProductWidgetDataModel
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadMetaData
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.OngoingLeadStateModel
import org.json.JSONObject

/**
 * Reads a lead's detail (the V3 widget form) into a LeadWidgetsDataModel: its widgets, each by its
 * "type" (the types LeadDetailWidgetListFragment has renderers for; others are skipped), its meta
 * data ("lead_meta_model"), its job state ("ongoing_lead_state") and its other data ("lead_data").
 */
class LeadWidgetListParser {

    companion object {

        @JvmStatic
        fun parseWidgetList(leadDetail: JSONObject): LeadWidgetsDataModel {
            val widgets = ArrayList<BaseDataModel>()
            val widgetsArray = leadDetail.optJSONArray("widgets")
            if (widgetsArray != null) {
                for (i in 0 until widgetsArray.length()) {
                    // Entries that are not JSON objects are skipped.
                    val json = widgetsArray.optJSONObject(i) ?: continue
                    // optString gives "" for a missing type, which matches no widget, so that
                    // entry is dropped.
                    val type = json.optString("type")
                    // Unknown types are dropped. A new widget type needs a case in getWidgetModel
                    // as well as a renderer.
                    val widget = getWidgetModel(type) ?: continue
                    widget.type = type
                    widget.parseData(json)
                    // Widgets keep the order of the response's array.
                    widgets.add(widget)
                }
            }
            val leadMetaData = LeadMetaData.CREATOR.fromJson(leadDetail.optJSONObject("lead_meta_model"))
            // A missing job state or lead data stays null in the returned model.
            val stateModel = leadDetail.optJSONObject(Lead.ONGOING_STATE)?.let {
                Gson().fromJson(it.toString(), OngoingLeadStateModel::class.java)
            }
            val leadData = leadDetail.optJSONObject("lead_data")?.let {
                Gson().fromJson(it.toString(), LeadWidgetsDataModel.LeadData::class.java)
            }
            return LeadWidgetsDataModel(widgets, leadMetaData, stateModel, leadData)
        }

        /**
         * A fresh model per entry, so widgets of the same type never share parsed data.
         */
        private fun getWidgetModel(type: String): BaseDataModel? = when (type) {
            "flat_card" -> FlatCardWidgetDataModel()
            "location_view" -> LocationWidgetDataModel()
            "assist_card" -> AssistCardWidgetDataModel()
            "invoice_card" -> InvoiceCardWidgetDataModel()
            "info_card" -> InfoCardWidgetDataModel()
            "scan_product_view" -> ScanProductWidgetDataModel()
            else -> null
        }
    }
}
