package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel

import com.google.gson.annotations.SerializedName

/** An action on a lead card (call, chat, archive...) with the customer it concerns. */
data class CardActionModel(
    @SerializedName("type") var type: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("subtitle") var subtitle: String? = null,
    @SerializedName("customer_id") var customerId: String? = null,
    @SerializedName("customer_name") var customerName: String? = null
)
