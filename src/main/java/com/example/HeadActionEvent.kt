package com.example

import com.google.gson.annotations.SerializedName

/** An action of a lead's head detail: the text and icon of its button. */
data class HeadActionEvent(
    @SerializedName("text") val text: String? = null,
    @SerializedName("icon_text") val iconText: String? = null
)
