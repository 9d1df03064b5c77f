package com.welbevia.designcomponents.genericModels

/** A flat action card as the server sends it: its texts, a badged image and its action. */
data class GenericFlatActionCardViewDataModel(
    val texts: List<GenericTextModel>? = null,
    val badgedImage: GenericActionCardBadgedImageModel? = null,
    val action: GenericCardAction? = null
)
