package com.example

/**
 * One toolbar menu entry: the button it shows, its menu item id, the key its selection reports,
 * and whether it goes to the overflow menu instead of the toolbar.
 */
data class LokiMenuItemDataModel(
    val menuButtonConfig: LokiButtonViewDataModel? = null,
    val id: Int = 0,
    val key: String = "",
    val isInOverflow: Boolean = false
)
