package com.welbevia.designcomponents.genericModels

/** A flat card as the server sends it: header texts, a badge image, body texts and footer buttons. */
data class GenericFlatCardViewDataModel(
    val header: List<GenericTextModel>? = null,
    val badgeImage: GenericLokiImageViewDataModel? = null,
    val body: List<GenericTextModel>? = null,
    val footer: List<GenericLokiButtonViewDataModel>? = null
) : GsonParcelable() {
    /**
     * Unparcelling rebuilds the whole card, with its header, body and footer lists, from one JSON
     * string.
     */
    companion object {
        @JvmField
        val CREATOR = creator(GenericFlatCardViewDataModel::class.java)
    }
}
