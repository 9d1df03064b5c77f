package com.welbevia.provider.welbevia_android_provider.training.scheduling.models

import meeting.model.MeetingConfigDataModel

/** A booked session slot: its id, the meeting it joins and the join button. */
data class BookedSlotModel(
    val slotId: String? = null,
    val meetingConfig: MeetingConfigDataModel? = null,
    val meetingButton: MeetingButtonModel? = null
)
