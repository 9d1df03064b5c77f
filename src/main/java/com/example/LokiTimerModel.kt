package com.example

/**
 * What a LokiTimerView counts down: the time in milliseconds, the text with its {{time}}
 * placeholder, the time format (default mm:ss), the tick interval (default 1000 ms), what runs
 * when the time is up and on each tick, the tag handed to both, and the text's look.
 */
data class LokiTimerModel(
    val time: Long? = null,
    val timerText: String? = null,
    val format: String? = null,
    val timeInterval: Long? = null,
    val timeFinished: ((Any?) -> Unit)? = null,
    val timeTicked: ((Any?, Long) -> Unit)? = null,
    val tag: Any? = null,
    val textColor: String? = null,
    val textSize: String? = null,
    val textType: String? = null,
    val maxLines: Int? = null
)
