package com.example

import com.google.gson.annotations.SerializedName
import com.welbevia.designcomponents.genericModels.GenericLokiButtonViewDataModel

/** A radio button card action as the server sends it: its title, its value and whether it is chosen. */
data class RadioButtonViewDataModel(val title: String? = null, val value: String? = null, val selected: Boolean = false)

/** What a radio button card action shows; its value is the click data only while it is chosen. */
data class TAFRadioButtonViewDataModel(val title: String?, val value: String?, val selected: Boolean) : ButtonViewDataModel {
    fun getSelectedValue(): String? = if (selected) value else null
}

/** A toggle card action as the server sends it: the left and right buttons, of which the pro picks one. */
data class ToggleButtonViewDataModel(
    @SerializedName("left_button") val leftButton: GenericLokiButtonViewDataModel? = null,
    @SerializedName("right_button") val rightButton: GenericLokiButtonViewDataModel? = null
)

/** What a toggle card action (a LokiToggleButton) shows: its two buttons. */
data class TAFToggleButtonViewDataModel(val leftButton: LokiButtonViewDataModel?, val rightButton: LokiButtonViewDataModel?) : ButtonViewDataModel
