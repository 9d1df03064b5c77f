package com.welbevia.provider.welbevia_android_provider.training.feedback

import com.google.gson.annotations.SerializedName
import com.welbevia.designcomponents.genericModels.GsonParcelable
import models.RatingOptionModel

/** One side of a content's feedback (feedback_good or feedback_bad): its title and the tag options offered. */
data class FeedbackOptionModel(
    @SerializedName("title") val title: String? = null,
    @SerializedName("options") val options: List<RatingOptionModel>? = null
) : GsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = creator(FeedbackOptionModel::class.java)
    }
}
