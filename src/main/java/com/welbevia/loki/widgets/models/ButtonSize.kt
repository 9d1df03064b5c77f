package com.welbevia.loki.widgets.models

/** Button heights and text sizes; LARGE buttons fill the width. */
enum class ButtonSize(val value: String) {
    /**
     * Each value is the lower-case form of its constant's name.
     */
    SMALL("small"), MEDIUM("medium"), LARGE("large")
}
