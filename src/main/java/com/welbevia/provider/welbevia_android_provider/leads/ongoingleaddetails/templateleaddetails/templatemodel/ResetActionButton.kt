package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel

import com.google.gson.annotations.SerializedName

/** The button of the forms summary that resets what was filled: its text and the action it runs. */
data class ResetActionButton(
    @SerializedName("text") var text: String? = null,
    @SerializedName("action") var action: String? = null
)
