package com.welbevia.provider.welbevia_android_provider.training.v2.eventscheduler.models

import com.welbevia.designcomponents.genericModels.GenericFlatBoldCardViewDataModel

/** Whether booking the event is paid, and the card that asks for the payment. */
data class EventPaymentDetails(
    val paid: Boolean? = null,
    val paymentCard: GenericFlatBoldCardViewDataModel? = null
)
