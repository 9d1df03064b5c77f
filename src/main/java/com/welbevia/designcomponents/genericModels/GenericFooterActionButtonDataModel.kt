package com.welbevia.designcomponents.genericModels

/** A footer button as the server sends it: its text and subtext, its id and what a tap does. */
data class GenericFooterActionButtonDataModel(
    val text: String? = null,
    val subText: String? = null,
    val id: String? = null,
    val clickData: ClickData? = null
)
