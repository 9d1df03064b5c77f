package com.welbevia.designcomponents.genericModels

import com.example.CardBorderDataModel

/** A list card as the server sends it: a flat card's parts in a bordered card. */
data class GenericListCardViewDataModel(
    val cardBorder: CardBorderDataModel? = null,
    val header: List<GenericTextModel>? = null,
    val badgeImage: GenericLokiImageViewDataModel? = null,
    val body: List<GenericTextModel>? = null,
    val footer: List<GenericLokiButtonViewDataModel>? = null
) {
    /** Kotlin's default-argument form, as Java callers call it: bit i of mask set means argument i takes its default. */
    constructor(cardBorder: CardBorderDataModel?, header: List<GenericTextModel>?, badgeImage: GenericLokiImageViewDataModel?, body: List<GenericTextModel>?, footer: List<GenericLokiButtonViewDataModel>?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) null else cardBorder,
        if (mask and 2 != 0) null else header,
        if (mask and 4 != 0) null else badgeImage,
        if (mask and 8 != 0) null else body,
        if (mask and 16 != 0) null else footer
    )
}
