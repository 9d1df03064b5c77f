package com.example

import org.json.JSONObject

/** The composer's "empty" widget: a blank gap between widgets; it carries no data. */
class EmptyWidgetModel : ComposableWidgetDataModel() {
    /**
     * There is nothing to read, since the gap carries no data.
     */
    override fun parseData(jsonObject: JSONObject) {}
}
