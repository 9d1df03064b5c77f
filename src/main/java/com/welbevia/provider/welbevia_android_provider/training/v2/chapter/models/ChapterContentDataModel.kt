package com.welbevia.provider.welbevia_android_provider.training.v2.chapter.models

import com.welbevia.designcomponents.genericModels.GenericListCardViewDataModel
import com.welbevia.designcomponents.genericModels.GenericTextModel

/**
 * One content of a chapter (a test or a practical test row). Its accessors keep the short names
 * their callers use; d() is the content's state name, f() its list card, l() its heading, h() and
 * i() the test it opens.
 */
class ChapterContentDataModel(
    private val a: String? = null,
    private val d: String? = null,
    private val e: Boolean? = null,
    private val f: GenericListCardViewDataModel? = null,
    private val h: ChapterContentTestDataModel? = null,
    private val i: ChapterContentTestDataModel? = null,
    private val l: GenericTextModel? = null
) {
    fun a(): String? = a

    fun d(): String? = d

    fun e(): Boolean? = e

    fun f(): GenericListCardViewDataModel? = f

    fun h(): ChapterContentTestDataModel? = h

    fun i(): ChapterContentTestDataModel? = i

    fun l(): GenericTextModel? = l
}

/** The test a chapter content opens; a() is its id. */
class ChapterContentTestDataModel(private val a: String? = null) {
    fun a(): String? = a
}
