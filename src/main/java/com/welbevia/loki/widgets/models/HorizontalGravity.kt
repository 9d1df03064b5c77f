package com.welbevia.loki.widgets.models

/**
 * This sets horizontal placement, with START and CENTER only and no END.
 */
enum class HorizontalGravity {
    START, CENTER
}
