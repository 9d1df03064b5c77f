package com.welbevia.provider.welbevia_android_provider.training.scheduling.models

/** The scheduled events screen as the server sends it: its header text and the booked slots. */
data class ScheduledEventModel(
    val header: String? = null,
    val slots: List<BookedSlotModel>? = null
)
