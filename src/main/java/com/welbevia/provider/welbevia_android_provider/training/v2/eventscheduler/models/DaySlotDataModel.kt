package com.welbevia.provider.welbevia_android_provider.training.v2.eventscheduler.models

/** A day and the slots that can be booked on it. */
data class DaySlotDataModel(
    val dayDetail: DayDetailDataModel? = null,
    val slots: List<SlotDataModel>? = null
)
