package com.welbevia.provider.welbevia_android_provider.handshakeFlow.models

import com.google.gson.annotations.SerializedName
import com.welbevia.designcomponents.genericModels.GsonParcelable

/**
 * The payment state of a handshake as the server sends it: a banner (background colour, top
 * margin in pixels), its message with a text colour, and an optional prompt image.
 */
data class HandshakeStatus(
    @SerializedName("styles") val styles: Styles? = null,
    @SerializedName("payment_message") val paymentMessage: PaymentMessage? = null,
    @SerializedName("prompt_image_url") val promptImageUrl: String? = null
) : GsonParcelable() {

    /**
     * Shared by the banner and its message. marginTop arrives as a string, so it must be parsed
     * before use.
     */
    data class Styles(
        @SerializedName("bg_color") val bgColor: String? = null,
        @SerializedName("margin_top") val marginTop: String? = null,
        @SerializedName("text_color") val textColor: String? = null
    )

    /**
     * The message carries its own styles, which may differ from the banner's.
     */
    data class PaymentMessage(
        @SerializedName("text") val text: String? = null,
        @SerializedName("styles") val styles: Styles? = null
    )

    companion object {
        @JvmField
        val CREATOR = creator(HandshakeStatus::class.java)
    }
}
