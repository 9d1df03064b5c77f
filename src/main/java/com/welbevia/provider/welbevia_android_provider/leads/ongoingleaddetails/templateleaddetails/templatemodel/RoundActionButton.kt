package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel

import com.google.gson.annotations.SerializedName

/** A round button of the lead screen: its text and the action it runs. */
data class RoundActionButton(
    @SerializedName("text") var text: String? = null,
    @SerializedName("action") var action: String? = null
)
