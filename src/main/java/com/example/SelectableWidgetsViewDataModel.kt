package com.example

/**
 * What a SelectableWidgetsView shows: its cards, laid out in spanCount columns along orientation
 * (0 horizontal, 1 vertical, as RecyclerView counts them), whether more than one may be picked, and
 * the tag handed back with each selection.
 */
data class SelectableWidgetsViewDataModel @JvmOverloads constructor(
    val isMultiSelect: Boolean = false,
    val orientation: Int = 0,
    val widgetList: List<Any>? = null,
    val spanCount: Int = 1,
    val tag: Any? = null
)
