package com.welbevia.provider.welbevia_android_provider.leads.templatelisting

import com.example.LeadActionBarData
import com.google.gson.annotations.SerializedName
import com.welbevia.designcomponents.genericModels.GenericTextModel
import models.BackendControlTextviewDetail
import models.sugar.ExclusiveLeadDetails

/** What a lead card shows: its text stacks, status, price, footer and action bar. */
data class LeadListDisplayDataModel(
    @SerializedName("header") var header: List<GenericTextModel>? = null,
    @SerializedName("primary_text_stack") var primaryTextStack: List<GenericTextModel>? = null,
    @SerializedName("secondary_text_stack") var secondaryTextStack: List<GenericTextModel>? = null,
    @SerializedName("status_text") var statusText: GenericTextModel? = null,
    @SerializedName("footer") var footer: List<GenericTextModel>? = null,
    @SerializedName("price_value") var priceValue: String? = null,
    @SerializedName("price_detail") var priceDetail: BackendControlTextviewDetail? = null,
    @SerializedName("exclusive_lead_details") var exclusiveLeadDetails: ExclusiveLeadDetails? = null,
    @SerializedName("lead_action_bar") var leadActionBar: LeadActionBarData? = null
)
