package com.welbevia.provider.welbevia_android_provider.training.v2.practicalassessment.models

import com.google.gson.annotations.SerializedName
import com.welbevia.designcomponents.genericModels.GenericLokiFooterDataModel
import com.welbevia.designcomponents.genericModels.GenericTextModel
import com.welbevia.designcomponents.genericModels.GsonParcelable

/**
 * One question of a practical assessment: its text, the media it asks for ("image" or "video"), a
 * sample answer, the provider's answer so far and the footer of the upload screen. Travels to the
 * upload screen as the "question_data" extra.
 */
data class QuestionDataModel(
    @SerializedName("question_id") val questionId: String? = null,
    @SerializedName("media_type") val mediaType: String? = null,
    @SerializedName("text_models") val textModels: List<GenericTextModel>? = null,
    @SerializedName("sample_answer") val sampleAnswer: AnswerDataModel? = null,
    @SerializedName("answer") val answer: AnswerDataModel? = null,
    @SerializedName("footer_data") val footerData: GenericLokiFooterDataModel? = null
) : GsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = creator(QuestionDataModel::class.java)
    }
}
