package com.example

import org.json.JSONObject

/**
 * The "two_options_question" input of a form: a question with two answers (a yes/no toggle); the
 * chosen answer's value is the answer under [inputKey]. A required question needs a choice.
 */
class TwoOptionsQuestionWidgetDataModel : InputWidgetDataModel() {
    var question: String? = null
    var inputKey: String? = null
    var isRequired: Boolean = false
    var errorMessage: String? = null
    val options: MutableList<Option> = ArrayList()
    var selectedValue: String? = null

    class Option(val title: String?, val value: String?)

    override fun parseData(jsonObject: JSONObject) {
        question = jsonObject.optString("question")
        inputKey = jsonObject.optString("input_key")
        isRequired = jsonObject.optBoolean("is_required")
        errorMessage = jsonObject.optString("error_message")
        /**
         * Cleared first so that parsing the same model again replaces the options instead of
         * appending to them.
         */
        options.clear()
        val array = jsonObject.optJSONArray("options") ?: return
        /**
         * Only the first two entries are read. With three options the third is dropped, and an
         * entry that is not an object is skipped.
         */
        for (i in 0 until minOf(array.length(), 2)) {
            val option = array.optJSONObject(i) ?: continue
            options.add(Option(option.optString("title"), option.optString("value")))
        }
    }

    override fun validate() {
        // Valid when the question is optional or an answer has been picked. selectedValue is set
        // only by a click in the view.
        isValid = !isRequired || selectedValue != null
        validationError = if (isValid) null else errorMessage
    }
}
