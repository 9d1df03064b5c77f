package com.welbevia.provider.welbevia_android_provider.training.section.model

import com.google.gson.annotations.SerializedName

/** Progress through part of a chapter: "completed/total label", and the bar's value out of its maximum. */
data class ProgressModel(
    @SerializedName("completed") val completed: Int = 0,
    @SerializedName("total") val total: Int = 0,
    @SerializedName("label") val label: String? = null,
    @SerializedName("progress_value") val progressValue: Int = 0,
    @SerializedName("max_value") val maxValue: Int = 0
)
