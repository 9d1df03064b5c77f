package com.example

import com.welbevia.loki.widgets.models.ButtonColor
import com.welbevia.loki.widgets.models.ButtonSize

/**
 * What a LokiLoadingButton shows: its colour and size, the text while it loads and the text once
 * it is ready, how long the loading takes in milliseconds (skipLoading makes it ready at once),
 * its icon name, and the callback a click on the ready button calls with payload.
 */
data class Selection(
    val color: ButtonColor? = ButtonColor.INTERACTION,
    val size: ButtonSize? = ButtonSize.MEDIUM,
    val primaryText: String? = null,
    val secondaryText: String? = null,
    val loadingTime: Long = 0L,
    val skipLoading: Boolean = false,
    val iconUrl: String? = null,
    val payload: Any? = null,
    val key: String? = null,
    val callback: ((Any?) -> Unit)? = null
) {
    /** Kotlin's default-argument form, as Java callers call it: bit i of mask set means argument i takes its default. */
    constructor(color: ButtonColor?, size: ButtonSize?, primaryText: String?, secondaryText: String?, loadingTime: Long, skipLoading: Boolean, iconUrl: String?, payload: Any?, key: String?, callback: ((Any?) -> Unit)?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) ButtonColor.INTERACTION else color,
        if (mask and 2 != 0) ButtonSize.MEDIUM else size,
        if (mask and 4 != 0) null else primaryText,
        if (mask and 8 != 0) null else secondaryText,
        if (mask and 16 != 0) 0L else loadingTime,
        if (mask and 32 != 0) false else skipLoading,
        if (mask and 64 != 0) null else iconUrl,
        if (mask and 128 != 0) null else payload,
        if (mask and 256 != 0) null else key,
        if (mask and 512 != 0) null else callback
    )
}
