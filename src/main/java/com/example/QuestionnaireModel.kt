package com.example

import com.google.gson.GsonBuilder
import org.json.JSONArray
import org.json.JSONObject
import java.lang.reflect.Modifier

/**
 * A questionnaire response: the message to show, and either the result that ends the
 * questionnaire ("result_fragment") or the next page of question widgets.
 */
class QuestionnaireModel(
    val message: String?,
    val result: JSONObject?,
    val page: ComposableWidgetsDataModel?
) {
    companion object {
        @JvmStatic
        fun parse(data: JSONObject): QuestionnaireModel {
            val message = data.optString("message").takeIf { it.isNotEmpty() }
            if (data.has("result_fragment")) {
                return QuestionnaireModel(message, data, null)
            }
            // Static fields (the models' companions) stay out as well, as Gson's default leaves them.
            val page = GsonBuilder().excludeFieldsWithModifiers(Modifier.TRANSIENT, Modifier.STATIC).create()
                .fromJson(data.toString(), ComposableWidgetsDataModel::class.java)
            page.totalPages = 1
            val widgets = ArrayList<ComposableWidgetDataModel>()
            val widgetArray = data.optJSONArray("widgets") ?: JSONArray()
            for (i in 0 until widgetArray.length()) {
                val widgetJson = widgetArray.optJSONObject(i) ?: continue
                val widget = ComposableWidgetListParser.getWidgetComponent(widgetJson) ?: continue
                widget.widgetKey = widgetJson.optString("widget_key")
                widgets.add(widget)
            }
            page.widgets = widgets
            return QuestionnaireModel(message, null, page)
        }
    }
}
