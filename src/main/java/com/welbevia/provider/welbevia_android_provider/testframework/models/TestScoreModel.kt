package com.welbevia.provider.welbevia_android_provider.testframework.models

import com.welbevia.designcomponents.genericModels.GsonParcelable

/** The score card of a submitted test: its heading, its message and its two buttons. */
data class TestScoreModel(
    val heading: String? = null,
    val message: String? = null,
    val primaryButtonModel: ButtonModel? = null,
    val secondaryButtonModel: ButtonModel? = null,
    val level: Int = 0,
    val label: String? = null,
    val questions: ArrayList<QuestionScoreModel>? = null,
    val suggestedVideos: SuggestedVideoDataModel? = null
) : GsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = creator(TestScoreModel::class.java)
    }
}
