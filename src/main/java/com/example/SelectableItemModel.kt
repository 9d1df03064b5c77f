package com.example

/** One text row of a select-choice footer, found again by its key. */
data class SelectableItemModel(
    val key: String? = null,
    val text: LokiTextViewDataModel? = null
)
