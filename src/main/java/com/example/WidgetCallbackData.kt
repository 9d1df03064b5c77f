package com.example

import org.json.JSONObject

/** A widget's callback kept while its task (e.g. a payment) runs: what to do when the task succeeds. */
class WidgetCallbackData(
    var callbackType: String?,
    var callbackData: JSONObject?,
    var requestMethod: Int?
)
