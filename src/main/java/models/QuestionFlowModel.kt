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

    /** One answer: its key and type (sent back; type "dismiss" only closes) and the button text. */
    data class Option(
        @SerializedName("key") val key: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("type") val type: String? = null,
        /** What an answer of type "select_pro_helpers" or "audit_photos" adds to the job's steps. */
        @SerializedName("pro_helper_data") val proHelperData: com.google.gson.JsonElement? = null,
        @SerializedName("audit_photos") val auditPhotos: com.google.gson.JsonElement? = null
    ) {
        /** The button for this option; a click hands the option, as the JSON the screen reads, to [listener]. */
        fun toButtonModel(listener: ((Any?) -> Unit)?): LokiButtonViewDataModel =
            LokiButtonViewDataModel(title = title, payload = com.google.gson.Gson().toJsonTree(this), key = key, callback = listener)
    }

    /**
     * Android finds a Parcelable's CREATOR as a public static field on the class.
     */
    companion object {
        @JvmField
        val CREATOR = creator(QuestionFlowModel::class.java)
    }
}
