package com.example

/** The texts of a TextStack, top to bottom. */
data class TextStackViewModel(
    val textViewDataModels: List<LokiTextViewDataModel>? = null
)
