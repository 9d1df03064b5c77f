package com.welbevia.provider.welbevia_android_provider.training.scheduling

/** The texts of the training schedule card and its button. */
data class TrainingScheduleModel(
    val primaryText: String? = null,
    val secondaryText: String? = null,
    val buttonText: String? = null
)
