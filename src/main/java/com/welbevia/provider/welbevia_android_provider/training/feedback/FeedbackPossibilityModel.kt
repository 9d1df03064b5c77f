package com.welbevia.provider.welbevia_android_provider.training.feedback

import com.google.gson.annotations.SerializedName

/** One feedback a training content can be given (an entry of getContentMetaInfo's feedback_possibilities). */
data class FeedbackPossibilityModel(
    @SerializedName("key") val key: String? = null,
    @SerializedName("title") val title: String? = null
)
