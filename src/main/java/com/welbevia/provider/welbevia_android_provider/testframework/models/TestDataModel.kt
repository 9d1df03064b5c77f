package com.welbevia.provider.welbevia_android_provider.testframework.models

import com.welbevia.designcomponents.genericModels.GsonParcelable

/** A test as the server sends it: its title, its questions and the labels of the question screen's buttons. */
data class TestDataModel(
    val title: String? = null,
    val questions: List<QuestionDataModel>? = null,
    val actionButtonText: String? = null,
    val primaryButtonText: String? = null,
    val secondaryButtonText: String? = null
) : GsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = creator(TestDataModel::class.java)
    }
}
