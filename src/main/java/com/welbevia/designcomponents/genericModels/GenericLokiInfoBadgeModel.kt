package com.welbevia.designcomponents.genericModels

/** An info strip as the server sends it: an icon, a text and the colour family of the strip. */
data class GenericLokiInfoBadgeModel(
    val icon: GenericLokiIconModel? = null,
    val text: GenericTextModel? = null,
    val color: String? = null
)
