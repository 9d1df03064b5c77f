package com.example

import com.google.gson.annotations.SerializedName

/** A lead detail info widget (head_detail_info_view): a title over a subtitle. */
data class HeadDetailInfoWidget(
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null
)
