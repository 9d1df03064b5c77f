package com.example

/** The two buttons of a TwoButtonSetView, side by side. */
data class TwoButtonDataModel(
    val firstButton: LokiButtonViewDataModel?,
    val secondButton: LokiButtonViewDataModel?
)
