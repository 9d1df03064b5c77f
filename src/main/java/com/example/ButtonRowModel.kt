package com.example

/** The button row at the bottom of a select-choice footer. */
data class ButtonRowModel(
    val button: LokiButtonViewDataModel? = null
)
