package com.example

import com.welbevia.loki.widgets.models.ButtonColor

/** One footer button: its text (the icon name for icon buttons), colour, icon and click callback with payload. */
data class ButtonDataModel(
    val text: String? = null,
    val color: ButtonColor? = ButtonColor.INTERACTION,
    val icon: String? = null,
    val payload: Any? = null,
    var callback: ((Any?) -> Unit)? = null
) {
    /** Kotlin's default-argument form, as Java callers call it: bit i of mask set means argument i takes its default. */
    constructor(text: String?, color: ButtonColor?, icon: String?, payload: Any?, callback: ((Any?) -> Unit)?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) null else text,
        if (mask and 2 != 0) ButtonColor.INTERACTION else color,
        if (mask and 4 != 0) null else icon,
        if (mask and 8 != 0) null else payload,
        if (mask and 16 != 0) null else callback
    )
}
