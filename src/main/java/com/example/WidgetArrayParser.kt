package com.example

import org.json.JSONArray

/** Turns a server array of referral widgets ({widget_type, widget_key, widget_data}) into components. */
object WidgetArrayParser {
    @JvmStatic
    fun getBaseComponentArray(widgets: JSONArray?): ArrayList<BaseComponent> {
        val list = ArrayList<BaseComponent>()
        if (widgets == null) return list
        for (i in 0 until widgets.length()) {
            // Entries that are not objects are skipped.
            val widgetJson = widgets.optJSONObject(i) ?: continue
            // Unknown widget types are left out.
            val widget: BaseComponent = when (widgetJson.optString("widget_type")) {
                "textStack" -> TextStackComponent()
                "information_strip" -> InformationStripComponent()
                "referralInfoCard" -> ReferralInfoCardComponent()
                "referralTracker" -> ReferralTrackerComponent()
                "referralCard" -> ReferralCardWidget()
                "progress_widget" -> ProgressWidget()
                else -> null
            } ?: continue
            // optString gives an empty string for a missing key, so type and key are never null.
            widget.widgetType = widgetJson.optString("widget_type")
            widget.widgetKey = widgetJson.optString("widget_key")
            val widgetData = widgetJson.optJSONObject("widget_data")
            // Without widget_data the widget is still kept, but parseData is not called and its
            // data fields stay as constructed.
            if (widgetData != null) {
                widget.widgetData = widgetData
                widget.queryParams = widgetData.optJSONObject("query_params")
                widget.sectionType = widgetData.optString("section_type")
                widget.parseData(widgetData)
            }
            // The order follows the array, minus skipped entries.
            list.add(widget)
        }
        return list
    }
}
