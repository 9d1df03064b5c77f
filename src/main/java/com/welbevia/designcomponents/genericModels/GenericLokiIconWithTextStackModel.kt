package com.welbevia.designcomponents.genericModels

/** An icon beside a text stack, as the server sends it. */
data class GenericLokiIconWithTextStackModel(
    val icon: GenericLokiIconModel? = null,
    val texts: List<GenericTextModel>? = null
)
