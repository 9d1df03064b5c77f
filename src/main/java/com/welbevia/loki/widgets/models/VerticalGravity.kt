package com.welbevia.loki.widgets.models

/**
 * This sets vertical placement: top, centre or bottom.
 */
enum class VerticalGravity {
    TOP, CENTER, BOTTOM
}
