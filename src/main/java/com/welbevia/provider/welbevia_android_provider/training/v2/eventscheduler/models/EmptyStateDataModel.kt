package com.welbevia.provider.welbevia_android_provider.training.v2.eventscheduler.models

import com.welbevia.designcomponents.genericModels.GenericLokiImageViewDataModel
import com.welbevia.designcomponents.genericModels.GenericTextModel

/** What a list shows when it has nothing: an image and a text. */
data class EmptyStateDataModel(
    val image: GenericLokiImageViewDataModel? = null,
    val text: GenericTextModel? = null
)
