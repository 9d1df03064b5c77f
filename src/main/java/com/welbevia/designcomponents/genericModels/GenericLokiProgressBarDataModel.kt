package com.welbevia.designcomponents.genericModels

/** A progress ring as the server sends it, in ListModel's terms by name. */
data class GenericLokiProgressBarDataModel(
    val maxProgress: Float? = null,
    val progress: Float? = null,
    val progressColor: String? = null,
    val trackColor: String? = null,
    val size: String? = null,
    val text: String? = null,
    val isIndeterminate: Boolean? = null,
    val textColor: String? = null,
    val textSize: String? = null
) {
    /** Kotlin's default-argument form, as Java callers call it: bit i of mask set means argument i takes its default. */
    constructor(maxProgress: Float?, progress: Float?, progressColor: String?, trackColor: String?, size: String?, text: String?, isIndeterminate: Boolean?, textColor: String?, textSize: String?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) null else maxProgress,
        if (mask and 2 != 0) null else progress,
        if (mask and 4 != 0) null else progressColor,
        if (mask and 8 != 0) null else trackColor,
        if (mask and 16 != 0) null else size,
        if (mask and 32 != 0) null else text,
        if (mask and 64 != 0) null else isIndeterminate,
        if (mask and 128 != 0) null else textColor,
        if (mask and 256 != 0) null else textSize
    )
}
