package com.example

import org.json.JSONObject

/**
 * What a screen of server widgets does when a widget is clicked, asks for a call to its section,
 * or is dismissed.
 */
interface IWidgetClickListener {
    fun onWidgetClicked(sectionType: String, queryParams: JSONObject?)

    /**
     * queryParams may be null here and in onWidgetClicked.
     */
    fun onAPICall(requestMethod: Int, sectionType: String, queryParams: JSONObject?)

    fun onWidgetDismiss()
}
