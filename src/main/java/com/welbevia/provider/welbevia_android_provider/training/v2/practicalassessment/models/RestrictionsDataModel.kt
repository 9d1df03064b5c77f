package com.welbevia.provider.welbevia_android_provider.training.v2.practicalassessment.models

import com.google.gson.annotations.SerializedName

/** Limits of an uploaded answer: whether they apply, its size in MB and, for a video, its length in minutes. */
data class RestrictionsDataModel(
    @SerializedName("max_file_size") val maxFileSize: Float? = null,
    @SerializedName("max_duration") val maxDuration: Long? = null,
    @SerializedName("is_restricted") val isRestricted: Boolean? = null
)
