package com.welbevia.provider.welbevia_android_provider.training.v2.fetchmeetingdetails.model

import com.welbevia.designcomponents.genericModels.GenericFlatBoldCardViewDataModel
import meeting.model.MeetingConfigDataModel

/** The ongoing meeting to join, or, when there is none to join, the card that tells the pro why. */
data class MeetingDetailsDataModel(
    val meetingConfig: MeetingConfigDataModel? = null,
    val flatBoldCardViewDataModel: GenericFlatBoldCardViewDataModel? = null
)
