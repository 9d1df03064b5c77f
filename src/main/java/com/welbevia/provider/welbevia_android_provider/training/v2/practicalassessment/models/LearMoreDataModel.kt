package com.welbevia.provider.welbevia_android_provider.training.v2.practicalassessment.models

import com.google.gson.annotations.SerializedName
import com.welbevia.designcomponents.genericModels.GenericFlatCardViewDataModel

/** The "learn more" tip card of a practical assessment and the instructions it opens. */
data class LearMoreDataModel(
    @SerializedName("card_data") val cardData: GenericFlatCardViewDataModel? = null,
    @SerializedName("instruction_bottom_sheet") val instructionBottomSheet: TrainingListCardBottomSheetDataModel? = null
)
