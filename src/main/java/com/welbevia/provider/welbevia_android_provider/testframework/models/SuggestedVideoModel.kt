package com.welbevia.provider.welbevia_android_provider.testframework.models

/** A video the score card suggests: its id and its title. */
data class SuggestedVideoModel(
    val videoId: String = "",
    val title: String? = null
)
