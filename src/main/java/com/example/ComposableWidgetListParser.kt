package com.example

import org.json.JSONObject

/**
 * Turns one server widget entry into its model: the model registered for the entry's widget_type
 * gives the class, a new instance of it reads the entry's widget_data.
 */
class ComposableWidgetListParser {
    companion object {
        /** Registered model of each widget type; the composer fills it from its screen's widgets. */
        @JvmField
        val widgetModelsMap: HashMap<String, ComposableWidgetDataModel> = HashMap()

        /**
         * Null when the entry's widget_type has no registered model. An entry without
         * widget_data gives a model with only its type set.
         */
        @JvmStatic
        fun getWidgetComponent(widgetJson: JSONObject): ComposableWidgetDataModel? {
            val type = widgetJson.optString("widget_type")
            // The registered instance only supplies the class. Each entry gets a fresh instance,
            // so two entries of one type never share parsed fields.
            val registered = widgetModelsMap[type] ?: return null
            // Needs a public no-argument constructor. newInstance rethrows whatever that
            // constructor throws.
            val model = registered.javaClass.newInstance()
            model.widgetType = type
            widgetJson.optJSONObject("widget_data")?.let { model.parseData(it) }
            return model
        }
    }
}
