package com.welbevia.provider.welbevia_android_provider.training.v2.eventscheduler.models

/** The live meeting app the events open. */
data class UcLiveAndroidDataModel(
    val packageName: String? = null
)
