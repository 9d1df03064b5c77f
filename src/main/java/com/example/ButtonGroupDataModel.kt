package com.example

/** The footer's action stack: primary and secondary buttons and two icon buttons; absent ones are hidden. */
data class ButtonGroupDataModel(
    var primaryButton: ButtonDataModel? = null,
    val secondaryButton: ButtonDataModel? = null,
    val iconActionFirstButton: ButtonDataModel? = null,
    val iconActionSecondButton: ButtonDataModel? = null
) {
    /** The form the decompiled Java callers use: every argument defaults to null, so the mask changes nothing. */
    constructor(primaryButton: ButtonDataModel?, secondaryButton: ButtonDataModel?, iconActionFirstButton: ButtonDataModel?, iconActionSecondButton: ButtonDataModel?, mask: Int, marker: Any?) : this(
        primaryButton, secondaryButton, iconActionFirstButton, iconActionSecondButton
    )
}
