package com.example

/** What a LokiImageBadgeView shows: the badged image (a practical question's sample answer). */
data class CardBadgedImageDataModel(
    val image: LokiImageViewDataModel? = null
)
