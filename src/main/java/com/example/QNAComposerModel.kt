package com.example

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.welbevia.designcomponents.genericModels.GenericTextModel
import org.json.JSONObject

/** The composer's "qna" widget: one question and its answer. */
class QNAComposerModel : ComposableWidgetDataModel() {
    @SerializedName("question")
    var question: GenericTextModel? = null

    @SerializedName("answer")
    var answer: GenericTextModel? = null

    override fun parseData(jsonObject: JSONObject) {
        // Gson fills a separate instance, and only question and answer are copied from it; the
        // other fields of this object stay untouched.
        val parsed = Gson().fromJson(jsonObject.toString(), QNAComposerModel::class.java)
        question = parsed.question
        answer = parsed.answer
    }
}
