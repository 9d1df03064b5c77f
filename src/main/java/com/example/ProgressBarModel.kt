package com.example

/** The right-hand slot of a card section: an image (type "image") or a progress ring (type "progress"). */
data class ProgressBarModel(
    val type: String? = "image",
    val imageModel: LokiImageViewDataModel? = null,
    var progressModel: ListModel? = null,
    val contentDescription: String? = null,
    val iconModel: LokiIconModel? = null
) {
    /** Kotlin's default-argument form, as Java callers call it: bit i of mask set means argument i takes its default. */
    constructor(type: String?, imageModel: LokiImageViewDataModel?, progressModel: ListModel?, contentDescription: String?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) "image" else type,
        if (mask and 2 != 0) null else imageModel,
        if (mask and 4 != 0) null else progressModel,
        if (mask and 8 != 0) null else contentDescription
    )
}
