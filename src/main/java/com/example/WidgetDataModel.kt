package com.example

import org.json.JSONObject

/**
 * One page of a widget list screen, as WidgetListParser reads it from the server's answer. The
 * parser writes the page under its JSON names (pageTitle, totalPage, popupDialog, errorResponse),
 * the list screen reads the same values as title, totalPages, dialogData and error.
 */
class WidgetDataModel {
    var title: String? = null

    var subtitle: String? = null

    var description: String? = null

    /**
     * Int.MAX_VALUE unless the parser sets a total.
     */
    var totalPages: Int = Int.MAX_VALUE

    var helpTitle: String? = null

    var pageKey: String? = null

    var dialogData: JSONObject? = null

    var widgets: ArrayList<BaseComponent?>? = null

    /** The widgets without empty slots. */
    val components: ArrayList<BaseComponent>?
        get() = widgets?.filterNotNullTo(ArrayList())

    var error: UCApiError? = null

    /**
     * An alias of title: both names read and write the same field, so there is one value, not two.
     */
    var pageTitle: String?
        get() = title
        set(value) { title = value }

    var totalPage: Int
        get() = totalPages
        set(value) { totalPages = value }

    var popupDialog: JSONObject?
        get() = dialogData
        set(value) { dialogData = value }

    var errorResponse: UCApiError?
        get() = error
        set(value) { error = value }
}
