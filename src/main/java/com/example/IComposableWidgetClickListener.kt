package com.example

import org.json.JSONObject

interface IComposableWidgetClickListener {
    /**
     * metaData may be null when the widget carries no data.
     */
    fun onWidgetClicked(actionType: String, metaData: JSONObject?)
}
