package com.welbevia.provider.welbevia_android_provider.leads.templatelisting

/**
 * A share: its chooser title, an image to attach and an app to send it to (each optional), and the
 * text for WhatsApp and for any other app.
 */
data class ShareIntentModel(
    val title: String?,
    val imageUrl: String?,
    val packageName: String?,
    val whatsAppModel: ShareAppModel?,
    val otherAppModel: ShareAppModel?
)
