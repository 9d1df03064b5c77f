package com.example

import widget.tooltip.DemoType

/** Remembers which one-time tooltips the pro has already been shown. */
object DemoPreferences {
    /**
     * The key is the lowercased enum name; a constant FIRST_JOB gives "demo_shown_first_job".
     * Renaming a constant loses its stored flag.
     */
    private fun key(type: DemoType) = "demo_shown_" + type.name.lowercase()

    @JvmStatic
    fun isDemoShown(type: DemoType): Boolean = LocalPrefs.getBoolean(key(type), false)

    @JvmStatic
    fun setDemoShown(type: DemoType, shown: Boolean) {
        LocalPrefs.setBoolean(key(type), shown)
    }
}
