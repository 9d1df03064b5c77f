package com.example

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * An action of a lead's head detail: the text and icon of its button, and what a tap does
 * ([action]: call_cust, map_location, chat_cust) with its [payload].
 */
data class HeadActionEvent(
    @SerializedName("text") val text: String? = null,
    @SerializedName("icon_text") val iconText: String? = null,
    @SerializedName("action") val action: String? = null,
    @SerializedName("payload") val payload: JsonElement? = null
)
