package com.example

/**
 * One menu row: an icon with its texts, an optional badge at the end, whether the separator under
 * the row shows, and the click handler that gets the row's type.
 */
data class IconTextStackWithBadgeDataModel(
    val iconTextStackModel: IconWithTextStackDataModel? = null,
    val badge: BadgeState? = null,
    val leftSeparatorVisible: Boolean? = null,
    val function: ((Any?) -> Unit)? = null,
    val type: String? = null
)
