package com.welbevia.provider.welbevia_android_provider.training.v2.models

/** A toast a training screen shows: its background colour key, its text and its icon name. */
data class ToastMessageDataModel(
    val type: String? = null,
    val title: String? = null,
    val icon: String? = null
)
