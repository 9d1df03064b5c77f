package com.example

import androidx.lifecycle.MutableLiveData
import com.welbevia.provider.welbevia_android_provider.training.ContentState
import com.welbevia.provider.welbevia_android_provider.training.v2.chapter.models.ChapterContentDataModel

class TestContentVm(
    val chapterContentModel: ChapterContentDataModel,
    override var screen: IContentItemVm.IInnerContentItemVm?
) : ClosableViewModel, IContentItemVm {

    /**
     * An unknown state string makes valueOf throw here, during construction.
     */
    override var contentState = ContentState.valueOf(
        chapterContentModel.d()?.toUpperCase()
            ?: "OPEN"
    )

    /**
     * Reads the id from h(); blank when h() or its a() is null.
     */
    val testId = chapterContentModel.h()?.a().orEmpty()

    var lokiListCardViewDataModel = MutableLiveData<ListCardViewDataModel?>()

    var headingTextViewDataModel = MutableLiveData<LokiTextViewDataModel?>()

    init {
        // The heading stays null when l() is null; the card is set to null when f() is null.
        chapterContentModel.l()?.let { headingTextViewDataModel.value = it.toLokiTextViewDataModel() }
        lokiListCardViewDataModel.value = chapterContentModel.f()?.toLokiListCardViewDataModel()
    }

    val onClick = {
        when (contentState) {
            ContentState.LOCKED -> close()

            else -> {
                ChapterEventLogger.logEvent(
                    "chapter_page_test_clicked_clicked",
                    "chapter_page",
                    chapterContentModel.a(),
                    "default",
                    chapterContentModel.e()?.toString() ?: false.toString()
                )
                // openTest runs only with a non-null a(), after the event is logged.
                chapterContentModel.a()?.let { openTest(testId, it) }
            }
        }
    }
}
