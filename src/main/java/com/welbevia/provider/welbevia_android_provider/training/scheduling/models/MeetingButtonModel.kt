package com.welbevia.provider.welbevia_android_provider.training.scheduling.models

/** The join button of an online session: its label, whether it can be used yet, and the message shown when not. */
data class MeetingButtonModel(
    val text: String? = null,
    val enabled: Boolean? = null,
    val errorMessage: String? = null
)
