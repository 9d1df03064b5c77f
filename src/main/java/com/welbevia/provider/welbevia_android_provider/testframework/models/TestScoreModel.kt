package com.welbevia.provider.welbevia_android_provider.testframework.models

import com.welbevia.designcomponents.genericModels.GsonParcelable

/** The score card of a submitted test: its heading, its message and its two buttons. */
data class TestScoreModel(
    val heading: String? = null,
    val message: String? = null,
    val primaryButtonModel: ButtonModel? = null,
    val secondaryButtonModel: ButtonModel? = null
) : GsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = creator(TestScoreModel::class.java)
    }
}
