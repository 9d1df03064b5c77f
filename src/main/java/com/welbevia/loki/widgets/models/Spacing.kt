package com.welbevia.loki.widgets.models

/** Gap between an icon and its text stack, from the theme's horizontal margins. */
enum class Spacing {
    /**
     * The gaps are listed from smallest to largest, and the constants have no string values.
     */
    MINIMAL, SMALL, MEDIUM, LARGE
}
