package com.example

/** Colour keys of a card's background, its 2dp border and, when set, its gradient. */
data class CardBorderDataModel(
    val backgroundColor: String? = null,
    val borderColor: String? = null,
    val gradientStartColor: String? = null,
    val gradientEndColor: String? = null,
    val shadow: Boolean? = null
) {
    /** Kotlin's default-argument form, as Java callers call it: bit i of mask set means argument i takes its default. */
    constructor(backgroundColor: String?, borderColor: String?, gradientStartColor: String?, gradientEndColor: String?, shadow: Boolean?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) null else backgroundColor,
        if (mask and 2 != 0) null else borderColor,
        if (mask and 4 != 0) null else gradientStartColor,
        if (mask and 8 != 0) null else gradientEndColor,
        if (mask and 16 != 0) null else shadow
    )
}
