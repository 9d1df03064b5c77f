package com.example

import com.facebook.react.bridge.ReadableMap

/**
 * Turns the map a React screen sends with an event into the event's params.
 */
class ReadableMapConverter {
    /**
     * Each call builds a new event from the map's toHashMap result; the ReadableMap itself is not
     * kept.
     */
    fun convert(map: ReadableMap): ReactAnalyticsEvent = ReactAnalyticsEvent(map.toHashMap())
}
