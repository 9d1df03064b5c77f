package com.welbevia.designcomponents.genericModels

import com.google.gson.JsonElement

/** The action of a card as the server sends it: its type (button, radio_button, toggle_button) and that action's own model. */
data class GenericCardAction(
    val type: String? = null,
    val data: JsonElement? = null
)
