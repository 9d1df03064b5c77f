package com.example

/** An image with a text under it; either part left null is hidden. */
data class LokiImageTextViewDataModel(
    val imageViewDataModel: LokiImageViewDataModel? = null,
    val textViewDataModel: LokiTextViewDataModel? = null
)
