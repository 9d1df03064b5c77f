package com.example

/** A card's body: texts with, on the side named by alignment ("left" or "right"), an image or progress ring. */
data class ProgressSectionModel(
    val alignment: String? = "right",
    val texts: List<LokiTextViewDataModel>? = null,
    val text: LokiTextViewDataModel? = null,
    var progressBar: ProgressBarModel? = null
) {
    /** Kotlin's default-argument form, as Java callers call it: bit i of mask set means argument i takes its default. */
    constructor(alignment: String?, texts: List<LokiTextViewDataModel>?, text: LokiTextViewDataModel?, progressBar: ProgressBarModel?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) "right" else alignment,
        if (mask and 2 != 0) null else texts,
        if (mask and 4 != 0) null else text,
        if (mask and 8 != 0) null else progressBar
    )
}
