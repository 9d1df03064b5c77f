package com.welbevia.loki.widgets.models

/** NORMAL shows a title (with an optional icon before it), ICON shows the icon alone. */
enum class ButtonType(val value: String) {
    /**
     * Each value is the lower-case form of its constant's name.
     */
    NORMAL("normal"), ICON("icon")
}
