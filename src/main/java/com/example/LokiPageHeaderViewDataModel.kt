package com.example

/**
 * A page header: the card under the toolbar, the menu items, whether the header starts expanded,
 * the background and navigation icon colour keys and the toolbar title.
 */
data class LokiPageHeaderViewDataModel(
    val cardData: FlatCardViewDataModel? = null,
    val menuItems: List<LokiMenuItemDataModel>? = null,
    val shouldShowExpandedView: Boolean = false,
    val backgroundColor: String? = null,
    val navigationIconColor: String? = null,
    val title: String? = null
) {
    /** Kotlin's default-argument form, as Java callers call it: bit i of mask set means argument i takes its default. */
    constructor(cardData: FlatCardViewDataModel?, menuItems: List<LokiMenuItemDataModel>?, shouldShowExpandedView: Boolean, backgroundColor: String?, navigationIconColor: String?, title: String?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) null else cardData,
        if (mask and 2 != 0) null else menuItems,
        if (mask and 4 != 0) false else shouldShowExpandedView,
        if (mask and 8 != 0) null else backgroundColor,
        if (mask and 16 != 0) null else navigationIconColor,
        if (mask and 32 != 0) null else title
    )
}
