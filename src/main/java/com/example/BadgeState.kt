package com.example

/**
 * What a LokiBadgeView shows: a "normal" badge shows textITem, an "icon" badge the icon glyph;
 * background and text colour keys (LokiColorMapping) and the size name (xsmall, small, medium).
 */
data class BadgeState(
    val type: String? = "normal",
    val bgColor: String? = null,
    val textColor: String? = null,
    val size: String? = "small",
    val textITem: String? = null,
    val icon: String? = null,
    val iconColor: String? = null
) {
    /** Kotlin's default-argument form, as Java callers call it: bit i of mask set means argument i takes its default. */
    constructor(type: String?, bgColor: String?, textColor: String?, size: String?, textITem: String?, icon: String?, iconColor: String?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) "normal" else type,
        if (mask and 2 != 0) null else bgColor,
        if (mask and 4 != 0) null else textColor,
        if (mask and 8 != 0) "small" else size,
        if (mask and 16 != 0) null else textITem,
        if (mask and 32 != 0) null else icon,
        if (mask and 64 != 0) null else iconColor
    )
}
