package com.welbevia.provider.welbevia_android_provider.testframework.models

import com.welbevia.provider.welbevia_android_provider.testframework.utils.QuestionType

/** One question of a test: its text, whether one or several options are picked, and its options. */
data class QuestionDataModel(
    val questionId: String? = null,
    val questionText: String? = null,
    val questionType: QuestionType? = null,
    val answerOptions: ArrayList<AnswerOptionModel>? = null
)
