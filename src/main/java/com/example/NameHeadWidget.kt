package com.example

import com.google.gson.annotations.SerializedName

/** A lead detail header widget (name_head_detail_view): the texts left and right, and a label. */
data class NameHeadWidget(
    @SerializedName("left_text") val leftText: String? = null,
    @SerializedName("right_text") val rightText: String? = null,
    @SerializedName("label") val label: String? = null
)
