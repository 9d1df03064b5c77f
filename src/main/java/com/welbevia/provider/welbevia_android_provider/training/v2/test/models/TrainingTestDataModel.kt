package com.welbevia.provider.welbevia_android_provider.training.v2.test.models

import com.google.gson.annotations.SerializedName
import com.welbevia.designcomponents.genericModels.GenericFlatCardViewDataModel
import com.welbevia.designcomponents.genericModels.GenericListActionCardViewDataModel
import com.welbevia.designcomponents.genericModels.GenericLokiFooterDataModel
import com.welbevia.designcomponents.genericModels.GenericTextModel

/**
 * A training test (supply/training/getTest): its header card, its questions and the footer with
 * the next (primary) and back (secondary) buttons.
 */
data class TrainingTestDataModel(
    @SerializedName("header") val header: GenericFlatCardViewDataModel? = null,
    @SerializedName("questions") val questions: List<TrainingTestQuestionDataModel>? = null,
    @SerializedName("footer") val footer: GenericLokiFooterDataModel? = null
)

/** One question: its id and text, whether more than one option may be picked, and the options. */
data class TrainingTestQuestionDataModel(
    @SerializedName("question_id") val questionId: String? = null,
    @SerializedName("title") val title: GenericTextModel? = null,
    @SerializedName("is_multi_select") val isMultiSelect: Boolean? = null,
    @SerializedName("options") val options: List<TrainingTestOptionDataModel>? = null
)

/** One option of a question: its id and the card it is shown as. */
data class TrainingTestOptionDataModel(
    @SerializedName("option_id") val optionId: String? = null,
    @SerializedName("card") val card: GenericListActionCardViewDataModel? = null
)
