package com.welbevia.loki.widgets.models

/** Circular progress bar diameters. */
enum class ProgressbarSize(val value: String) {
    /**
     * Each value is the lower-case form of its constant's name.
     */
    SMALL("small"), MEDIUM("medium"), LARGE("large")
}
