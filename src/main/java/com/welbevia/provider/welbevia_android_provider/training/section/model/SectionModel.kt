package com.welbevia.provider.welbevia_android_provider.training.section.model

import com.google.gson.annotations.SerializedName

/** A training section as the server sends it: its key, title and chapters. */
data class SectionModel(
    @SerializedName("section_key") val sectionKey: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("chapters") val chapters: List<ChapterDataModel>? = null
)
