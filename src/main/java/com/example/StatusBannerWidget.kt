package com.example

import com.google.gson.annotations.SerializedName

/** A status banner widget (status_banner_view): its text on a background colour ("#rrggbb" or a colour key). */
data class StatusBannerWidget(
    @SerializedName("text") val text: String? = null,
    @SerializedName("background_color") val backgroundColor: String? = null
)
