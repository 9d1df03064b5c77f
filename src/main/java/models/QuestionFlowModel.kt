package models

import com.example.LokiButtonViewDataModel
import com.google.gson.annotations.SerializedName
import com.welbevia.designcomponents.genericModels.GenericTextModel
import com.welbevia.designcomponents.genericModels.GsonParcelable

/**
 * A one-question step of an ongoing job as the server sends it: the question's texts and the
 * options the pro answers with (one button each).
 */
data class QuestionFlowModel(
    @SerializedName("id") val id: String? = null,
    @SerializedName("text_models") val textModels: List<GenericTextModel>? = null,
    @SerializedName("options") val options: List<Option>? = null
) : GsonParcelable() {

    /** One answer: its key (sent back) and the button text. */
    data class Option(
        @SerializedName("key") val key: String? = null,
        @SerializedName("title") val title: String? = null
    ) {
        /** The button for this option; a click hands the option to [listener]. */
        fun toButtonModel(listener: ((Any?) -> Unit)?): LokiButtonViewDataModel =
            LokiButtonViewDataModel(title = title, payload = this, key = key, callback = listener)
    }

    companion object {
        @JvmField
        val CREATOR = creator(QuestionFlowModel::class.java)
    }
}
