package com.welbevia.provider.welbevia_android_provider.training.v2.chapter.models

import com.google.gson.annotations.SerializedName
import com.welbevia.designcomponents.genericModels.GenericListCardViewDataModel
import com.welbevia.designcomponents.genericModels.GenericTextModel

/**
 * One content of a chapter (a test or a practical test row). getState() is the content's state
 * name, getCard() its list card, getHeading() its heading, getTest() and getPracticalTest() the
 * test it opens.
 */
class ChapterContentDataModel(
    @SerializedName("content_id") private val contentId: String? = null,
    @SerializedName("state") private val state: String? = null,
    @SerializedName("is_mandatory") private val isMandatory: Boolean? = null,
    @SerializedName("card") private val card: GenericListCardViewDataModel? = null,
    @SerializedName("test") private val test: ChapterContentTestDataModel? = null,
    @SerializedName("practical_test") private val practicalTest: ChapterContentTestDataModel? = null,
    @SerializedName("heading") private val heading: GenericTextModel? = null
) {
    /**
     * Every parameter has a default, so a key missing from the JSON reads back as null.
     */
    fun getContentId(): String? = contentId

    fun getState(): String? = state

    /**
     * Null, meaning the server sent nothing, is kept apart from false.
     */
    fun getIsMandatory(): Boolean? = isMandatory

    fun getCard(): GenericListCardViewDataModel? = card

    fun getTest(): ChapterContentTestDataModel? = test

    fun getPracticalTest(): ChapterContentTestDataModel? = practicalTest

    fun getHeading(): GenericTextModel? = heading
}

/** The test a chapter content opens; getTestId() is its id. */
class ChapterContentTestDataModel(@SerializedName("test_id") private val testId: String? = null) {
    /**
     * Null when the server sends no test_id.
     */
    fun getTestId(): String? = testId
}
