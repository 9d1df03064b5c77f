package com.welbevia.loki.widgets.models

/** How strongly a button is filled: BOLD is filled with its colour, NORMAL outlined, LIGHT plain text. */
enum class ButtonStyle(val value: String) {
    /**
     * Each value is the lower-case form of its constant's name.
     */
    BOLD("bold"), NORMAL("normal"), LIGHT("light")
}
