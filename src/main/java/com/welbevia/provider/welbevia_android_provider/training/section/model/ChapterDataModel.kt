package com.welbevia.provider.welbevia_android_provider.training.section.model

import com.google.gson.annotations.SerializedName
import com.welbevia.provider.welbevia_android_provider.training.ContentState

/** A chapter tile of a training section: its title, state, description, progress bars and action text. */
data class ChapterDataModel(
    @SerializedName("chapter_key") val chapterKey: String? = null,
    @SerializedName("state") val state: ContentState? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("percent") val percent: String? = null,
    @SerializedName("action_text") val actionText: String? = null,
    @SerializedName("test_progress") val testProgress: ProgressModel? = null,
    @SerializedName("video_progress") val videoProgress: ProgressModel? = null,
    @SerializedName("primary_progress_model") val primaryProgressModel: ProgressModel? = null,
    @SerializedName("secondary_progress_model") val secondaryProgressModel: ProgressModel? = null,
    @SerializedName("title") val title: String? = null
)
