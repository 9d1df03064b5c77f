package com.example

import com.google.gson.annotations.SerializedName

/** The generic bottom sheet the calendar input flow shows (its "nudge"): title, subtitle, rows and buttons. */
data class BottomSheetModel(
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("items") val items: List<SubTitleModel>? = null,
    @SerializedName("buttons") val buttons: List<ButtonModel>? = null
)
