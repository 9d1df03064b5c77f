package com.example

/**
 * The adapter's view type of each registered widget type (1, 2, ... in registration order).
 */
object ComposableWidgetType {
    /**
     * A widget type that was never registered has no entry here, so a lookup for it gives null.
     */
    @JvmField
    val composableWidgetTypeMap: HashMap<String, Int> = HashMap()
}
