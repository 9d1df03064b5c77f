package com.welbevia.provider.welbevia_android_provider.payment.model

import com.google.gson.annotations.SerializedName
import com.welbevia.provider.welbevia_android_provider.payment.CreditPurchaseViewModel

/** The credit package offered first on the recharge page: its credit count (a number as text), its coupon, the tax on it, its line of text and its information rows. */
data class ExtendedCreditPackageModel(
    @SerializedName("credits") val credits: String = "0",
    @SerializedName("coupon_code") val couponCode: String? = null,
    @SerializedName("tax") val tax: CreditPurchaseViewModel.Tax? = null,
    @SerializedName("extended_text") val extendedText: String? = null,
    @SerializedName("information_list") val informationList: List<LeftRightMiddleModel>? = null
)
