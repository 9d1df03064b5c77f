package com.welbevia.provider.welbevia_android_provider.training.v2.chapter.models

import com.google.gson.annotations.SerializedName
import com.welbevia.designcomponents.genericModels.GenericFlatCardViewDataModel

/** A populated chapter (supply/training/getPopulatedChapterV2): its key, title, header card and contents. */
data class ChapterDataModel @JvmOverloads constructor(
    @SerializedName("chapter_key") val chapterKey: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("header") val header: GenericFlatCardViewDataModel? = null,
    @SerializedName("contents") val contents: List<ChapterContentDataModel>? = null
)
