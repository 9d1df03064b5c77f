package com.example

/** The footer's action stack: primary and secondary buttons and two icon buttons; absent ones are hidden. */
data class ButtonGroupDataModel(
    var primaryButton: ButtonDataModel? = null,
    val secondaryButton: ButtonDataModel? = null,
    val iconActionFirstButton: ButtonDataModel? = null,
    val iconActionSecondButton: ButtonDataModel? = null
)
