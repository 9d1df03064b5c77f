package com.example

import com.welbevia.loki.widgets.models.ButtonColor
import com.welbevia.loki.widgets.models.ButtonSize
import com.welbevia.loki.widgets.models.ButtonStyle
import com.welbevia.loki.widgets.models.ButtonType

/**
 * What a LokiButtonView shows: its type, style, colour and size, the title and icon name, and the
 * callback a click calls with payload.
 */
data class LokiButtonViewDataModel(
    var type: ButtonType = ButtonType.NORMAL,
    var style: ButtonStyle = ButtonStyle.NORMAL,
    val color: ButtonColor? = ButtonColor.INTERACTION,
    val size: ButtonSize = ButtonSize.MEDIUM,
    var title: String? = null,
    var iconUrl: String? = null,
    val payload: Any? = null,
    val key: String? = null,
    var callback: ((Any?) -> Unit)? = null
) : ButtonViewDataModel {
    /** Kotlin's default-argument form, as Java callers call it: bit i of mask set means argument i takes its default. */
    constructor(type: ButtonType?, style: ButtonStyle?, color: ButtonColor?, size: ButtonSize?, title: String?, iconUrl: String?, payload: Any?, key: String?, callback: ((Any?) -> Unit)?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0 || type == null) ButtonType.NORMAL else type,
        if (mask and 2 != 0 || style == null) ButtonStyle.NORMAL else style,
        if (mask and 4 != 0) ButtonColor.INTERACTION else color,
        if (mask and 8 != 0 || size == null) ButtonSize.MEDIUM else size,
        if (mask and 16 != 0) null else title,
        if (mask and 32 != 0) null else iconUrl,
        if (mask and 64 != 0) null else payload,
        if (mask and 128 != 0) null else key,
        if (mask and 256 != 0) null else callback
    )
}
