package com.welbevia.provider.welbevia_android_provider.training.v2.home.models

import com.welbevia.designcomponents.genericModels.GenericListCardViewDataModel

/** A chapter in the training listing: its card, whether it is locked, and the keys that open it. */
data class ChapterDataModel(
    val cardData: GenericListCardViewDataModel? = null,
    val isLocked: Boolean = false,
    val chapterKey: String? = null,
    val sourceId: String? = null,
    val sourceType: String? = null
)
