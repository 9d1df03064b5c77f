package com.example

/** A LokiLabelEditTextView: the label text above the field and the field itself. */
data class LokiLabelEditTextViewDataModel(
    val titleText: LokiTextViewDataModel? = null,
    val editTextState: LokiEditTextViewDataModel? = null
)
