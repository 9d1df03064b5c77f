package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.otpgstflow.model

import com.google.gson.annotations.SerializedName

/** The GST step: its title, the GST amount, the detail, the button text and the terms with their campaign. */
data class GstModel(
    @SerializedName("title") var title: String? = null,
    @SerializedName("gst_amount") var gstAmount: String? = null,
    @SerializedName("detail") var detail: String? = null,
    @SerializedName("action_text") var actionText: String? = null,
    @SerializedName("terms") var terms: String? = null,
    @SerializedName("campaign_id") var campaignId: String? = null
)
