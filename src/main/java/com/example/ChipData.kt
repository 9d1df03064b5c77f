package com.example

/**
 * A chip on a card row (ActionCardViewModel): its text and its background colour key
 * (LokiColorMapping). ViewBindingAdapters.setChipData shows it on the row's layout.
 */
data class ChipData(
    val text: LokiTextViewDataModel? = null,
    val backgroundColor: String? = null
)
