package com.welbevia.provider.welbevia_android_provider.training.scheduling.models

import meeting.model.MeetingConfigDataModel

/** A booked session slot: its id, title, subtitle and status texts, the meeting it joins and the join button. */
data class BookedSlotModel(
    val slotId: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val status: String? = null,
    val meetingConfig: MeetingConfigDataModel? = null,
    val meetingButton: MeetingButtonModel? = null
)
