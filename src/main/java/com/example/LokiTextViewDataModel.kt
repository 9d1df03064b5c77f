package com.example

/**
 * What a LokiTextView shows: the text, its colour key (LokiColorMapping), its size and leading
 * names (xsmall, small, medium, large, xlarge), its style (regular or bold) and at most maxLines
 * lines. A null field leaves the view's own value.
 */
data class LokiTextViewDataModel(
    val id: String? = null,
    var textColor: String? = null,
    val textSize: String? = null,
    val textStyle: String? = null,
    val leadingType: String? = null,
    var text: String? = null,
    val maxLines: Int? = null
) {
    /** Kotlin's default-argument form, as Java callers call it: bit i of mask set means argument i takes its default. */
    constructor(id: String?, textColor: String?, textSize: String?, textStyle: String?, leadingType: String?, text: String?, maxLines: Int?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) null else id,
        if (mask and 2 != 0) null else textColor,
        if (mask and 4 != 0) null else textSize,
        if (mask and 8 != 0) null else textStyle,
        if (mask and 16 != 0) null else leadingType,
        if (mask and 32 != 0) null else text,
        if (mask and 64 != 0) null else maxLines
    )
}
