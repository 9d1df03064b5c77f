package com.example

/** A radio button card action as the server sends it: its title, its value and whether it is chosen. */
data class RadioButtonViewDataModel(val title: String? = null, val value: String? = null, val selected: Boolean = false)

/** What a radio button card action shows; its value is the click data only while it is chosen. */
data class TAFRadioButtonViewDataModel(val title: String?, val value: String?, val selected: Boolean) : ButtonViewDataModel {
    fun getSelectedValue(): String? = if (selected) value else null
}

/** A toggle card action as the server sends it: its title and whether it is on. */
data class ToggleButtonViewDataModel(val title: String? = null, val checked: Boolean = false)

/** What a toggle card action shows. */
data class TAFToggleButtonViewDataModel(val title: String?, val checked: Boolean) : ButtonViewDataModel
