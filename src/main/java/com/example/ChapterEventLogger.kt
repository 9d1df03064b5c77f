package com.example

/** Analytics events of the chapter page; the content's id goes in the event's position field. */
object ChapterEventLogger {
    fun logEvent(event: String, page: String, contentId: String?, section: String, value: String) {
        // Note the reorder: section comes before contentId in the logger's call.
        AnalyticsEventLogger.logPageSectionPositionValue(event, page, section, contentId, value)
    }
}
