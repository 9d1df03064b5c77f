package com.example

/** A card's footer buttons: an icon button, then the primary and secondary buttons; absent ones are hidden. */
data class ActionGroupModel(
    val iconButton: LokiButtonViewDataModel? = null,
    val primaryButton: LokiButtonViewDataModel? = null,
    val secondaryButton: LokiButtonViewDataModel? = null
) {
    /** Kotlin's default-argument form, as Java callers call it: bit i of mask set means argument i takes its default. */
    constructor(iconButton: LokiButtonViewDataModel?, primaryButton: LokiButtonViewDataModel?, secondaryButton: LokiButtonViewDataModel?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) null else iconButton,
        if (mask and 2 != 0) null else primaryButton,
        if (mask and 4 != 0) null else secondaryButton
    )
}
