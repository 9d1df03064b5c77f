package com.example

/**
 * A card that can be picked in a list of selectable cards; its type picks the renderer, and a
 * locked card cannot be picked.
 */
open class SelectableWidget {
    /**
     * Every card starts untyped, unselected and unlocked; all three stay mutable.
     */
    var type: String? = null

    var selected: Boolean = false

    var locked: Boolean = false
}
