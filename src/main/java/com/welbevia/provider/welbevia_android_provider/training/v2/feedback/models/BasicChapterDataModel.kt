package com.welbevia.provider.welbevia_android_provider.training.v2.feedback.models

import com.google.gson.annotations.SerializedName

/** The chapter a piece of content belongs to, and where it was opened from. */
data class BasicChapterDataModel @JvmOverloads constructor(
    @SerializedName("chapter_key") val chapterKey: String? = null,
    @SerializedName("source_type") val sourceType: String? = null,
    @SerializedName("source_id") val sourceId: String? = null,
    @SerializedName("source_page") val sourcePage: String? = null
)
