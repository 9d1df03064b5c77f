package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.lead

import com.welbevia.designcomponents.genericModels.ClickData
import com.welbevia.designcomponents.genericModels.GsonParcelable
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadMetaData
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.PresentationInfoItem
import org.json.JSONObject

/**
 * A template lead as one piece: its template map ([states], key to JSON), what to show from it
 * ([presentationInfo]), its meta data, and what may block or open it.
 */
data class LeadModel(
    val states: HashMap<String, JSONObject>?,
    val presentationInfo: ArrayList<PresentationInfoItem>?,
    val metaData: LeadMetaData?,
    val anotherJobNotAllowedMsg: String?,
    val blockerDialogModel: BlockerDialogModel? = null,
    val clickData: ClickData? = null
) : GsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = creator(LeadModel::class.java)
    }
}
