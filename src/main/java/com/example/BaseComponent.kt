package com.example

import org.json.JSONObject
import java.io.Serializable

/**
 * One server widget of a widget list screen. The list parser sets the common fields from the
 * entry ({widget_type, widget_key, widget_data}); each component reads its own fields from
 * widget_data in parseData. The JSON fields are not kept when a list is serialized.
 */
abstract class BaseComponent : Serializable {
    var widgetType: String? = null

    var widgetKey: String? = null

    // Setting the widget's data parses it into the component's own fields.
    @Transient
    var widgetData: JSONObject? = null
        set(value) {
            // The field is set before parsing so parseData can read widgetData. A null is stored
            // without parsing, so fields parsed earlier keep their values.
            field = value
            value?.let { parseData(it) }
        }

    /**
     * Transient because org.json's JSONObject is not Serializable; after deserializing this is
     * null.
     */
    @Transient
    var queryParams: JSONObject? = null

    var sectionType: String? = null

    // 0 GET, 1 POST, 2 PUT, 3 DELETE
    var requestMethod: Int = 0

    abstract fun parseData(jsonObject: JSONObject)
}
