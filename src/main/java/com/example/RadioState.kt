package com.example

/** What a LokiRadioButton shows: its text, whether it is checked and whether it can be changed. */
data class RadioState(
    val text: String? = null,
    val isChecked: Boolean = false,
    val isEnabled: Boolean = true
)
