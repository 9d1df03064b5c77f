package com.example

/**
 * A row of up to three texts, the first two clickable (such as a warning with cancel and confirm),
 * or a summary card's texts.
 */
open class SummaryViewModel(
    val firstText: String?,
    val secondText: String?,
    val thirdText: String?,
    val firstTextClick: (() -> Unit)? = null,
    val secondTextClick: (() -> Unit)? = null
) : ClosableViewModel {
    // The summary card's texts (order_refund_layout, bound by SummaryBinding3); a subclass gives
    // those it shows, the rest stay empty.
    open val headerText: String? get() = null
    /**
     * These are getters, not stored values, so every read calls the override again and may compute
     * a fresh text.
     */
    open val subheaderText: String? get() = null
    open val descriptionText: String? get() = null
    open val detailLabelText: String? get() = null
    open val detailValueText: String? get() = null
    open val extraLabelText: String? get() = null
    open val extraValueText: String? get() = null
    open val footerText: String? get() = null

    /** Hides the divider and the extra label and value. */
    open val isDividerHidden: Boolean get() = false
}
