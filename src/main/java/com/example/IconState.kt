package com.example

/**
 * An icon-and-text row as the screens describe it: the text with its semantic colour, size and
 * weight, and the name of the icon drawn beside it.
 */
data class IconState(
    val textData: String? = null,
    val textSemantic: String? = null,
    val textSize: String? = null,
    val textWeight: String? = null,
    val iconSrc: String? = null
)
