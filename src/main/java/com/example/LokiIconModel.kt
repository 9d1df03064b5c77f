package com.example

import com.welbevia.loki.theme.enums.Size

/** An icon of the icon font by name (icon_down, icon_cross...), its size and colour key. */
data class LokiIconModel(
    var iconName: String? = null,
    val iconSize: Size? = Size.MEDIUM,
    val iconColor: String? = null,
    val contentDescription: String? = null,
    val rotation: Int = 0,
    val backgroundColor: String? = null
) {
    /** Kotlin's default-argument form, as Java callers call it: bit i of mask set means argument i takes its default. */
    constructor(iconName: String?, iconSize: Size?, iconColor: String?, contentDescription: String?, rotation: Int, backgroundColor: String?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) null else iconName,
        if (mask and 2 != 0) Size.MEDIUM else iconSize,
        if (mask and 4 != 0) null else iconColor,
        if (mask and 8 != 0) null else contentDescription,
        if (mask and 16 != 0) 0 else rotation,
        if (mask and 32 != 0) null else backgroundColor
    )
}
