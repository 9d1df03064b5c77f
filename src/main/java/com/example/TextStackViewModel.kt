package com.example

/** The texts of a TextStack, top to bottom; also a list row of its own (item_loki_text_stack). */
data class TextStackViewModel(
    val textViewDataModels: List<LokiTextViewDataModel>? = null
) : ClosableViewModel {
    /** The same texts, under the name the comment details row's binding reads. */
    val items: List<LokiTextViewDataModel>?
        get() = textViewDataModels
}
