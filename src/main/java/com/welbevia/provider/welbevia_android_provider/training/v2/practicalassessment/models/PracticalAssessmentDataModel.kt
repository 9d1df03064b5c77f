package com.welbevia.provider.welbevia_android_provider.training.v2.practicalassessment.models

import com.google.gson.annotations.SerializedName
import com.welbevia.designcomponents.genericModels.GenericListCardViewDataModel
import com.welbevia.designcomponents.genericModels.GenericLokiFooterDataModel
import com.welbevia.designcomponents.genericModels.GenericPageHeaderModel

/** A practical assessment as the server sends it: the rows of its screen, top to bottom, and its footer. */
data class PracticalAssessmentDataModel(
    @SerializedName("header") val header: GenericPageHeaderModel? = null,
    @SerializedName("feedback") val feedback: GenericListCardViewDataModel? = null,
    @SerializedName("description") val description: DescriptionDataModel? = null,
    @SerializedName("learn_more") val learnMore: LearMoreDataModel? = null,
    @SerializedName("questions") val questions: List<QuestionDataModel>? = null,
    @SerializedName("action_card") val actionCard: GenericLokiFooterDataModel? = null
)
