package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel

import com.google.gson.annotations.SerializedName

/** A button the server sends for a lead: its key/action type, title, colour and what it says. */
data class ButtonAction(
    @SerializedName("key") var key: String? = null,
    @SerializedName("action_type") var actionType: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("color") var color: String? = null,
    @SerializedName("auto_click") var autoClick: Boolean? = null,
    @SerializedName("is_enabled") var isEnabled: Boolean? = null,
    @SerializedName("info_message") var infoMessage: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("tag") var tag: String? = null
)
