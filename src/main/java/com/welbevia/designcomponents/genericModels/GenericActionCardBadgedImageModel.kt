package com.welbevia.designcomponents.genericModels

/** An action card's image with a badge text over it. */
data class GenericActionCardBadgedImageModel(
    val badge: GenericTextModel? = null,
    val image: GenericLokiImageViewDataModel? = null
)
