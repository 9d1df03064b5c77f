package com.example

import org.json.JSONObject

/**
 * One widget of a composed screen. The parser fills the common fields from the server entry
 * ({widget_type, widget_key, widget_data}); each widget type reads its own fields in parseData.
 * The common fields are transient, so a widget model read with Gson keeps them unset.
 */
abstract class ComposableWidgetDataModel {
    @Transient
    var widgetType: String? = null

    @Transient
    var widgetId: String? = null

    @Transient
    var widgetKey: String? = null

    @Transient
    var widgetData: JSONObject? = null

    @Transient
    var metaData: JSONObject? = null

    @Transient
    var actionType: String? = null

    /** The event a tap on the widget reports (for example "update_response" to edit an answer). */
    @Transient
    var updateEvent: String? = null

    abstract fun parseData(jsonObject: JSONObject)
}
