package com.welbevia.designcomponents.genericModels

/** A text as the server sends it, in LokiTextViewDataModel's fields. */
data class GenericTextModel(
    val id: String? = null,
    val textColor: String? = null,
    val textSize: String? = null,
    val textStyle: String? = null,
    val leadingType: String? = null,
    val text: String? = null,
    val maxLines: Int? = null
)
