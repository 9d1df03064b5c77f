package com.example

/** What a PrimaryActionCard shows; a null part is hidden. */
data class PrimaryActionCardDataModel(
    val image: LokiImageViewDataModel? = null,
    val texts: List<LokiTextViewDataModel>? = null,
    val button: LokiButtonViewDataModel? = null
)
