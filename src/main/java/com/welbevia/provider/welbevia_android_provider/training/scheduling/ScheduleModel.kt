package com.welbevia.provider.welbevia_android_provider.training.scheduling

import com.welbevia.provider.welbevia_android_provider.testframework.models.AnswerOptionModel

/**
 * The training schedule screen as the server sends it: its title, the event to book, the texts
 * of the schedule card and the slots to choose from (each slot's id and text).
 */
data class ScheduleModel(
    val title: String? = null,
    val eventId: String? = null,
    val trainingSchedule: TrainingScheduleModel? = null,
    val slots: List<AnswerOptionModel>? = null
)
