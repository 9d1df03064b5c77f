package com.example

import org.json.JSONObject

/**
 * The "checkable_list_card" input of a form: a title over options the pro ticks; each tick is an
 * answer under [inputKey]. A required card needs at least one ticked option.
 */
class CheckableListCardWidgetDataModel : InputWidgetDataModel() {
    var title: String? = null
    var inputKey: String? = null
    var isRequired: Boolean = false
    var errorMessage: String? = null
    val options: MutableList<Option> = ArrayList()

    class Option(val title: String?, val value: String?, var checked: Boolean)

    override fun parseData(jsonObject: JSONObject) {
        // Absent keys read as empty strings and false.
        title = jsonObject.optString("title")
        inputKey = jsonObject.optString("input_key")
        isRequired = jsonObject.optBoolean("is_required")
        errorMessage = jsonObject.optString("error_message")
        // Clearing first makes a second parse replace the options, and a missing options array
        // leaves none.
        options.clear()
        val array = jsonObject.optJSONArray("options") ?: return
        for (i in 0 until array.length()) {
            // Entries that are not objects are skipped.
            val option = array.optJSONObject(i) ?: continue
            options.add(Option(option.optString("title"), option.optString("value"), option.optBoolean("checked")))
        }
    }

    override fun validate() {
        // A required card with no options never passes.
        isValid = !isRequired || options.any { it.checked }
        validationError = if (isValid) null else errorMessage
    }
}
