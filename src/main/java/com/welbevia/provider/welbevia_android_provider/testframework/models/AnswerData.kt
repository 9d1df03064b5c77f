package com.welbevia.provider.welbevia_android_provider.testframework.models

/** The provider's answer to one question: the options picked, or the text written. */
data class AnswerData(
    val questionId: String? = null,
    val optionIds: List<String>? = null,
    val answerText: String? = null
)
