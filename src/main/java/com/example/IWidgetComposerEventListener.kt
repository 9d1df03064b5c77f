package com.example

import com.welbevia.widgetscomposer.utils.WidgetComposerEventTypes

/**
 * Hears the composer's log events by type; eventData may be null.
 */
interface IWidgetComposerEventListener {
    fun onLogEvent(eventType: WidgetComposerEventTypes, eventData: String?)
}
