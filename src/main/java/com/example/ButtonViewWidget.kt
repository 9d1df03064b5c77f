package com.example

import com.google.gson.annotations.SerializedName

/** A two-button widget (button_widget_view): the actions on its left and right. */
data class ButtonViewWidget(
    @SerializedName("left") val left: HeadActionEvent? = null,
    @SerializedName("right") val right: HeadActionEvent? = null
)
