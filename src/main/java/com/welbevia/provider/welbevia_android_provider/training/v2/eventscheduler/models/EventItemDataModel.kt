package com.welbevia.provider.welbevia_android_provider.training.v2.eventscheduler.models

import com.welbevia.designcomponents.genericModels.GenericTextModel
import com.welbevia.provider.welbevia_android_provider.training.scheduling.models.MeetingButtonModel
import meeting.model.MeetingConfigDataModel

/**
 * An event in the scheduler: its heading and card, the booked slot, the event key to book with,
 * what a tap does ("book_event" or "online_meeting"), and the meeting to join with its button.
 */
data class EventItemDataModel(
    val title: GenericTextModel? = null,
    val card: EventCardViewDataModel? = null,
    val slotId: String? = null,
    val eventKey: String? = null,
    val actionType: String? = null,
    val meetingConfig: MeetingConfigDataModel? = null,
    val meetingButton: MeetingButtonModel? = null
)
