package com.welbevia.loki.widgets.models

/** The colour family of a button; colorKey + "_base", "_light"... are LokiColorMapping keys. */
enum class ButtonColor(val colorKey: String) {
    /**
     * The keys are lower snake case because colour names are built from them.
     */
    INTERACTION("interaction"),
    INFORMATION("information"),
    SUCCESS("success"),
    MODERATE("moderate"),
    DANGER("danger"),
    BLACK("black"),
    WHITE("white"),
    LIGHT_GRAY("light_gray")
}
