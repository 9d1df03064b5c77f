package com.example

/** One toolbar menu entry: its item id, the key its selection reports, title and icon name. */
data class LokiMenuItemDataModel(
    val id: Int,
    val key: String,
    val title: String? = null,
    val icon: String? = null,
    val iconColor: String? = null
)
