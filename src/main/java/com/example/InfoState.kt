package com.example

/**
 * What a LokiInfoBadgeView shows: an icon and a text on a tinted strip. color names the colour
 * family (information, success, moderate, danger): the strip takes its light shade and the icon
 * and text its dark one.
 */
data class InfoState(
    val icon: String? = null,
    val text: String? = null,
    val color: String? = "information"
)
