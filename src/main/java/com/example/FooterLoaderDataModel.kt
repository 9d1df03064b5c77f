package com.example

import org.json.JSONObject

/**
 * The loading row the composer shows at the end of its list while a page is on its way.
 */
class FooterLoaderDataModel : ComposableWidgetDataModel() {
    init {
        // Set at construction, so the row is known by this type without any data.
        widgetType = "footer_loader"
    }

    /**
     * Nothing to read: the loading row has no content of its own.
     */
    override fun parseData(jsonObject: JSONObject) {
    }
}
