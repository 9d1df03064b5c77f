package com.welbevia.provider.welbevia_android_provider.training.v2.eventscheduler.models

import com.welbevia.designcomponents.genericModels.GenericTextModel

/** A day in the day strip: the texts shown for it and whether it comes selected. */
data class DayDetailDataModel(
    val textStack: List<GenericTextModel>? = null,
    val selected: Boolean? = null
)
