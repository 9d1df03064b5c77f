package com.example

/**
 * An analytics event a React screen sends: its params, and whether it goes to the v2 and the
 * CleverTap clients.
 */
class ReactAnalyticsEvent(val params: HashMap<String, Any?>) {
    var isCTEvent: Boolean = false
        private set
    var isV2Event: Boolean = false
        private set

    fun setCTEvent(isCTEvent: Boolean) {
        this.isCTEvent = isCTEvent
    }

    fun setV2Event(isV2Event: Boolean) {
        this.isV2Event = isV2Event
    }
}
