package com.example

import com.google.gson.annotations.SerializedName

/** The chat's static resources the app keeps in its cache: each a key and the address of its file. */
data class ChatResourceModel(
    @SerializedName("resources")
    val resources: List<StaticResourceModel>? = null
) {
    data class StaticResourceModel(
        @SerializedName("key")
        val key: String,
        @SerializedName("value")
        val value: String
    )
}
