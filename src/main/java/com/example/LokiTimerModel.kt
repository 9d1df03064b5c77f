package com.example

/**
 * A count-down text: time and timeInterval in ms, the SimpleDateFormat pattern, the text shown
 * when it ends, the text's style, the tag passed back and the tick and finish callbacks.
 */
data class LokiTimerModel(
    val textType: String? = null,
    val textColor: String? = null,
    val textSize: String? = null,
    val maxLines: Int? = null,
    val time: Long? = null,
    val format: String? = null,
    val timerText: String? = null,
    val timeInterval: Long? = null,
    val tag: Any? = null,
    val timeFinished: ((Any?) -> Unit)? = null,
    val timeTicked: ((Any?, Long) -> Unit)? = null
)
