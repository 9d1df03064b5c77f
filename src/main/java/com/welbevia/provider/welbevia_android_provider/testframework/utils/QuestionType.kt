package com.welbevia.provider.welbevia_android_provider.testframework.utils

/** How a test question is answered: one option, or several. */
enum class QuestionType {
    /**
     * Gson matches the constant names exactly, SINGLE or MULTI, and any other value parses as
     * null.
     */
    SINGLE,
    MULTI
}
