package com.welbevia.provider.welbevia_android_provider.training.v2.eventscheduler.models

import com.welbevia.designcomponents.genericModels.GenericFlatCardViewDataModel

/** The event scheduler screen: its header card, the events, the live meeting app and the empty state. */
data class EventSchedulerDataModel(
    val header: GenericFlatCardViewDataModel? = null,
    val events: List<EventItemDataModel>? = null,
    val ucLiveAndroid: UcLiveAndroidDataModel? = null,
    val emptyState: EmptyStateDataModel? = null
)
