package com.welbevia.provider.welbevia_android_provider.training.v2.home.models

import com.welbevia.designcomponents.genericModels.GenericLokiImageViewDataModel
import com.welbevia.designcomponents.genericModels.GenericTextModel
import com.welbevia.provider.welbevia_android_provider.training.v2.models.ToastMessageDataModel

/** The chapters of one training tab, the toast shown for a locked chapter and the empty state. */
data class TrainingListingDataModel(
    val chapters: List<ChapterDataModel>? = null,
    val lockMessageDataModel: ToastMessageDataModel? = null,
    val emptyStateImageData: GenericLokiImageViewDataModel? = null,
    val emptyStateTextData: GenericTextModel? = null
)
