package com.example

/** Asks the widget list showing this section type with this query string to load again. */
data class WidgetRefreshEvent(val sectionType: String?, val queryParams: String?)
