package com.welbevia.provider.welbevia_android_provider.training.v2.chapter.models

import com.google.gson.annotations.SerializedName
import com.welbevia.designcomponents.genericModels.GenericListCardViewDataModel
import com.welbevia.designcomponents.genericModels.GenericTextModel

/**
 * One content of a chapter (a test or a practical test row). Its accessors keep the short names
 * their callers use; d() is the content's state name, f() its list card, l() its heading, h() and
 * i() the test it opens.
 */
class ChapterContentDataModel(
    @SerializedName("content_id") private val a: String? = null,
    @SerializedName("state") private val d: String? = null,
    @SerializedName("is_mandatory") private val e: Boolean? = null,
    @SerializedName("card") private val f: GenericListCardViewDataModel? = null,
    @SerializedName("test") private val h: ChapterContentTestDataModel? = null,
    @SerializedName("practical_test") private val i: ChapterContentTestDataModel? = null,
    @SerializedName("heading") private val l: GenericTextModel? = null
) {
    /**
     * Every accessor returns null when its key is absent from the JSON.
     */
    fun a(): String? = a

    fun d(): String? = d

    /**
     * Null when is_mandatory is absent, which differs from false.
     */
    fun e(): Boolean? = e

    fun f(): GenericListCardViewDataModel? = f

    fun h(): ChapterContentTestDataModel? = h

    fun i(): ChapterContentTestDataModel? = i

    fun l(): GenericTextModel? = l
}

/** The test a chapter content opens; a() is its id. */
class ChapterContentTestDataModel(@SerializedName("test_id") private val a: String? = null) {
    /**
     * Null when test_id is absent.
     */
    fun a(): String? = a
}
