package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel

import com.google.gson.annotations.SerializedName

/** A key and its value, with a hint and an extra line; [text] is what a one-line row shows. */
data class KeyValueHintModel(
    @SerializedName("key") var key: String = "",
    @SerializedName("value") var value: String = "",
    @SerializedName("hint") var hint: String? = null,
    @SerializedName("extra") var extra: String? = null,
    @SerializedName("text") var text: String? = null
)
