package com.welbevia.provider.welbevia_android_provider.testframework.models

/** One answer a test question offers: its id and its text. */
data class AnswerOptionModel(
    val answerId: String = "",
    val text: String? = null
)
