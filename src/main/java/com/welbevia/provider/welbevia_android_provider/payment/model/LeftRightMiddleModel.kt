package com.welbevia.provider.welbevia_android_provider.payment.model

import com.google.gson.annotations.SerializedName

/** One information row of a credit package: left, middle and right texts with their colour and style keys; an empty text hides its view. */
data class LeftRightMiddleModel(
    @SerializedName("left_text") val leftText: String? = null,
    @SerializedName("middle_text") val middleText: String? = null,
    @SerializedName("right_text") val rightText: String? = null,
    @SerializedName("text_color") val textColor: String? = null,
    @SerializedName("text_style") val textStyle: String? = null
)
