package com.example

import com.welbevia.loki.widgets.atoms.LokiCounter

/**
 * What a LokiCounter shows: its size and text style names, the range it counts in, the current
 * value, the step of one tap and the callback told of each change.
 */
data class LokiCounterDataModel(
    val size: String? = "medium",
    val textStyle: String? = "bold",
    val minValue: Double = 0.0,
    val maxValue: Double = Double.MAX_VALUE,
    val value: Double? = 0.0,
    val stepSize: Double = 1.0,
    val callback: LokiCounter.ICounterButtonCallback? = null
) {
    /** Kotlin's default-argument form, as Java callers call it: bit i of mask set means argument i takes its default. */
    constructor(size: String?, textStyle: String?, minValue: Double, maxValue: Double, value: Double?, stepSize: Double, callback: LokiCounter.ICounterButtonCallback?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) "medium" else size,
        if (mask and 2 != 0) "bold" else textStyle,
        if (mask and 4 != 0) 0.0 else minValue,
        if (mask and 8 != 0) Double.MAX_VALUE else maxValue,
        if (mask and 16 != 0) 0.0 else value,
        if (mask and 32 != 0) 1.0 else stepSize,
        if (mask and 64 != 0) null else callback
    )
}
