package com.welbevia.provider.welbevia_android_provider.testframework.models

/** One question on the score card: the question, the answer given and whether it was right. */
data class QuestionScoreModel(
    val questionText: String? = null,
    val answerText: String? = null,
    val isCorrect: Boolean = false
)
