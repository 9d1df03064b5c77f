package com.welbevia.widgetscomposer.utils

/**
 * Events the composer reports to its screen; onCrash carries the message of a widget that failed
 * to bind.
 */
enum class WidgetComposerEventTypes {
    /**
     * Its name() is "onCrash", in lower camel case, not ON_CRASH.
     */
    onCrash
}
