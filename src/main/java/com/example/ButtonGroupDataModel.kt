package com.example

/** The footer's action stack: primary and secondary buttons and two icon buttons; absent ones are hidden. */
data class ButtonGroupDataModel(
    var primaryButton: ButtonDataModel? = null,
    var secondaryButton: ButtonDataModel? = null,
    val iconActionFirstButton: ButtonDataModel? = null,
    val iconActionSecondButton: ButtonDataModel? = null
) {
    /** Kotlin's default-argument form, as Java callers call it: every argument defaults to null, so the mask changes nothing. */
    constructor(primaryButton: ButtonDataModel?, secondaryButton: ButtonDataModel?, iconActionFirstButton: ButtonDataModel?, iconActionSecondButton: ButtonDataModel?, mask: Int, marker: Any?) : this(
        primaryButton, secondaryButton, iconActionFirstButton, iconActionSecondButton
    )
    /** Puts the button in the first free text-button slot (primary, then secondary); with both taken it is not shown. */
    fun addButton(button: ButtonDataModel?) {
        // Fills only the text slots; the icon slots come from the constructor alone. A third
        // button is dropped, and a null argument leaves a slot free.
        if (primaryButton == null) primaryButton = button else if (secondaryButton == null) secondaryButton = button
    }
}
