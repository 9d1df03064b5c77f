package com.example

/** One side of a left_right_toggle_select widget: its card texts, its rows and its button. */
class ToggleOption(
    val title: String,
    val subtitle: String,
    val selectedColor: String,
    val highlightedText: TextModel?,
    val highlightedTextBgColor: String,
    val listItems: ArrayList<ListItem>,
    val additionalListItems: ArrayList<ListItem>?,
    val buttonModel: ButtonModel2?
)

/** A key/value row of a toggle option. */
class ListItem(val key: TextModel?, val value: TextModel?)
