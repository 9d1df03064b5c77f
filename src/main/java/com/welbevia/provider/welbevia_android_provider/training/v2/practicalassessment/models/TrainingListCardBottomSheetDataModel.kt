package com.welbevia.provider.welbevia_android_provider.training.v2.practicalassessment.models

import com.google.gson.annotations.SerializedName
import com.welbevia.designcomponents.genericModels.GenericListCardViewDataModel
import com.welbevia.designcomponents.genericModels.GenericTextModel
import com.welbevia.designcomponents.genericModels.GsonParcelable

/** A bottom sheet of instructions: a title over a list of cards. */
data class TrainingListCardBottomSheetDataModel(
    @SerializedName("title") val title: GenericTextModel? = null,
    @SerializedName("list_cards") val listCards: List<GenericListCardViewDataModel>? = null
) : GsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = creator(TrainingListCardBottomSheetDataModel::class.java)
    }
}
