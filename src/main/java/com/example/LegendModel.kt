package com.example

import com.google.gson.annotations.SerializedName

/** One legend entry under the bookings calendar: its text and the "#RRGGBB" colour of its marker. */
data class LegendModel(
    @SerializedName("text") val text: String? = null,
    @SerializedName("colour") val colour: String? = null
)
