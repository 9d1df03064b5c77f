package com.example

import org.json.JSONObject

/** The "questionAnswerWidget" widget; its renderer reads what it shows from widget_data. */
class QuestionAnswerComponent : BaseComponent() {
    override fun parseData(jsonObject: JSONObject) {
        widgetData = jsonObject
    }
}
