package com.welbevia.provider.welbevia_android_provider.training.v2.eventscheduler.models

import com.welbevia.designcomponents.genericModels.GenericFlatBoldCardViewDataModel
import com.welbevia.designcomponents.genericModels.GenericListActionCardViewDataModel

/** One bookable slot: its id, the card shown in the slot list and the card shown when it is picked. */
data class SlotDataModel(
    val slotId: String? = null,
    val slotCard: GenericListActionCardViewDataModel? = null,
    val detailCard: GenericFlatBoldCardViewDataModel? = null
)
