package com.example

import com.welbevia.loki.widgets.models.ProgressbarSize

/** A circular progress ring: progress out of maxProgress, ring and track colour keys, size and centre text. */
data class ListModel(
    val maxProgress: Float? = 100f,
    val progress: Float? = 0f,
    val progressColor: String? = "interaction_base",
    val trackColor: String? = "interaction_light",
    val size: ProgressbarSize? = ProgressbarSize.MEDIUM,
    val isIndeterminate: Boolean? = false,
    val text: String? = null,
    val textColor: String? = null,
    val textSize: String? = null
) {
    /** Kotlin's default-argument form, as Java callers call it: bit i of mask set means argument i takes its default. */
    constructor(maxProgress: Float?, progress: Float?, progressColor: String?, trackColor: String?, size: ProgressbarSize?, isIndeterminate: Boolean?, text: String?, textColor: String?, textSize: String?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) 100f else maxProgress,
        if (mask and 2 != 0) 0f else progress,
        if (mask and 4 != 0) "interaction_base" else progressColor,
        if (mask and 8 != 0) "interaction_light" else trackColor,
        if (mask and 16 != 0) ProgressbarSize.MEDIUM else size,
        if (mask and 32 != 0) false else isIndeterminate,
        if (mask and 64 != 0) null else text,
        if (mask and 128 != 0) null else textColor,
        if (mask and 256 != 0) null else textSize
    )
}
