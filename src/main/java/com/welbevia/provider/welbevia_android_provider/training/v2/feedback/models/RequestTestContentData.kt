package com.welbevia.provider.welbevia_android_provider.training.v2.feedback.models

import com.google.gson.annotations.SerializedName
import com.welbevia.provider.welbevia_android_provider.testframework.models.AnswerData

/** A submitted test: its id and the answers given. */
data class RequestTestContentData(
    @SerializedName("test_id") val testId: String? = null,
    @SerializedName("answers") val answers: List<AnswerData>? = null
)
