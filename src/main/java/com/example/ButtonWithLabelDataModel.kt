package com.example

/** A header action button with an optional count badge (shown when showLabel) on its corner. */
data class ButtonWithLabelDataModel(
    val buttonModel: LokiButtonViewDataModel?,
    val badgeCount: Int? = null,
    val showLabel: Boolean = false,
    val badgeBackgroundColor: String? = null
)
