package com.welbevia.provider.welbevia_android_provider.training.v2.eventscheduler.models

import com.welbevia.designcomponents.genericModels.GenericLokiFooterDataModel
import com.welbevia.designcomponents.genericModels.GenericTextModel

/** The slots of an event as the server sends them, with the header texts, the footer and the text shown when nothing is picked. */
data class SlotSelectionDataModel(
    val headerTextStack: List<GenericTextModel>? = null,
    val slots: List<SlotDataModel>? = null,
    val errorMessage: String? = null,
    val footer: GenericLokiFooterDataModel? = null
)
