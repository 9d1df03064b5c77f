package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel

import com.google.gson.annotations.SerializedName

/** The line above a lead's action buttons: a text with an optional icon. */
data class ActionStrip(
    @SerializedName("text") var text: String? = null,
    @SerializedName("icon") var icon: String? = null,
    @SerializedName("icon_color") var iconColor: String? = null,
    @SerializedName("icon_size") var iconSize: String? = null,
    @SerializedName("actions") var actions: ArrayList<ButtonAction>? = null
)
