package com.welbevia.provider.welbevia_android_provider.training.v2.eventscheduler.models

import com.welbevia.designcomponents.genericModels.GenericLokiFooterDataModel
import com.welbevia.designcomponents.genericModels.GenericTextModel

/** The day-wise slots of an event: header texts, the days title, the days with their slots, the footer, the text shown when no slot is picked and the payment details. */
data class DaySlotSelectionDataModel(
    val headerTextStack: List<GenericTextModel>? = null,
    val dayTitle: GenericTextModel? = null,
    val daySlots: List<DaySlotDataModel>? = null,
    val footer: GenericLokiFooterDataModel? = null,
    val errorMessage: String? = null,
    val paymentDetails: EventPaymentDetails? = null
)
