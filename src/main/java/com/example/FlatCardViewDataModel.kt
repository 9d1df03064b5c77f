package com.example

/**
 * A flat card: header texts, a body (texts with an image or progress ring), add-on texts below a
 * separator and footer buttons. Parts left null are hidden.
 */
data class FlatCardViewDataModel(
    val headerData: List<LokiTextViewDataModel>? = null,
    val bodyData: ProgressSectionModel? = null,
    val addOnsData: List<LokiTextViewDataModel>? = null,
    val footerData: ActionGroupModel? = null,
    val cardBorder: CardBorderDataModel? = null
) {
    /** Kotlin's default-argument form, as Java callers call it: bit i of mask set means argument i takes its default. */
    constructor(headerData: List<LokiTextViewDataModel>?, bodyData: ProgressSectionModel?, addOnsData: List<LokiTextViewDataModel>?, footerData: ActionGroupModel?, cardBorder: CardBorderDataModel?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) null else headerData,
        if (mask and 2 != 0) null else bodyData,
        if (mask and 4 != 0) null else addOnsData,
        if (mask and 8 != 0) null else footerData,
        if (mask and 16 != 0) null else cardBorder
    )
}
