package com.welbevia.provider.welbevia_android_provider.training.v2.practicalassessment.models

import com.google.gson.annotations.SerializedName
import com.welbevia.designcomponents.genericModels.GenericTextModel

/** The description row of a practical assessment. */
data class DescriptionDataModel(
    @SerializedName("text") val text: GenericTextModel? = null
)
