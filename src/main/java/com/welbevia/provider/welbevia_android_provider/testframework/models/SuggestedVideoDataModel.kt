package com.welbevia.provider.welbevia_android_provider.testframework.models

/** The score card's suggested videos under their heading. */
data class SuggestedVideoDataModel(
    val title: String? = null,
    val videos: List<SuggestedVideoModel> = emptyList()
)
