package com.example

import com.google.gson.JsonObject
import com.welbevia.designcomponents.genericModels.GenericTextModel

/**
 * The strip a widget page may send for the bottom of its screen: a query text, an optional round
 * icon above it (glyph key, glyph colour, circle colour) and an optional action button.
 */
data class BottomActionStripModel(
    val queryText: GenericTextModel? = null,
    val icon: String? = null,
    val iconColor: String? = null,
    val iconBackgroundColor: String? = null,
    val actionButton: ActionButton? = null
) {
    /** The button's title and colour, and the widget action (with its data) a click performs. */
    data class ActionButton(
        val title: String? = null,
        val color: String? = null,
        val action: String? = null,
        val actionData: JsonObject? = null
    )
}
