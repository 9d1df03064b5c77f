package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel

import com.google.gson.annotations.SerializedName

/** The buttons of a lead's current state card. */
data class LeadCurrentStateButtonsModel(
    @SerializedName("mode") var mode: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("subtitle") var subtitle: String? = null,
    @SerializedName("text_color") var textColor: String? = null,
    @SerializedName("background_color") var backgroundColor: String? = null,
    @SerializedName("icon_color") var iconColor: String? = null,
    @SerializedName("secondary_background_color") var secondaryBackgroundColor: String? = null,
    @SerializedName("secondary_icon_color") var secondaryIconColor: String? = null
)
