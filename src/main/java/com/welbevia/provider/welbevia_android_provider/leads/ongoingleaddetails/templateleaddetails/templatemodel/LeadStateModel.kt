package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel

import com.google.gson.annotations.SerializedName

/** One of the states a lead can be moved to. */
data class LeadStateModel(
    @SerializedName("key") var key: String? = null,
    @SerializedName("campaign_id") var campaignId: String? = null
)
