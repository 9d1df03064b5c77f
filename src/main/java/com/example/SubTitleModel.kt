package com.example

import com.google.gson.annotations.SerializedName

/** A title with its subtitle and the title's colour, as the calendar input screens show it (the complete screen's message, a sheet row). */
data class SubTitleModel(
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("color") val color: String? = null
)
