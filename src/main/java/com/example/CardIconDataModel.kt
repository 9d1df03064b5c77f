package com.example

/** The leading place of a flat card given as an image (or icon) place rather than a plain icon. */
data class CardIconDataModel(
    val imagePlace: ProgressBarModel? = null
)
