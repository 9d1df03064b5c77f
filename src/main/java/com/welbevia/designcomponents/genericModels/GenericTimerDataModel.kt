package com.welbevia.designcomponents.genericModels

/**
 * A countdown as the server sends it: the text style, the unit shown after the seconds, the time
 * it counts down in milliseconds, the text ({{time}} stands for the time left) and what a tap does.
 */
data class GenericTimerDataModel(
    val id: String? = null,
    val textColor: String? = null,
    val textSize: String? = null,
    val textStyle: String? = null,
    val leadingType: String? = null,
    val prefix: String? = null,
    val suffix: String? = null,
    val timeInMillis: Long? = null,
    val endTime: Long? = null,
    val text: String? = null,
    val clickData: ClickData? = null
)
