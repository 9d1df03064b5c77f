package com.example

import androidx.lifecycle.MutableLiveData
import com.welbevia.provider.welbevia_android_provider.training.ContentState
import com.welbevia.provider.welbevia_android_provider.training.v2.chapter.models.ChapterContentDataModel

class PracticalTestContentVm(
    val chapterContentModel: ChapterContentDataModel,
    override var screen: IContentItemVm.IInnerContentItemVm?
) : ClosableViewModel, IContentItemVm {

    /**
     * ContentState.valueOf throws if the upper-cased value names no constant; a null value falls
     * back to OPEN.
     */
    override var contentState = ContentState.valueOf(
        chapterContentModel.d()?.toUpperCase()
            ?: "OPEN"
    )

    /**
     * Blank when i() or its a() is null; openTest still gets this empty id.
     */
    val testId = chapterContentModel.i()?.a().orEmpty()

    var lokiListCardViewDataModel = MutableLiveData<ListCardViewDataModel?>()

    var headingTextViewDataModel = MutableLiveData<LokiTextViewDataModel?>()

    init {
        chapterContentModel.l()?.let { headingTextViewDataModel.value = it.toLokiTextViewDataModel() }
        lokiListCardViewDataModel.value = chapterContentModel.f()?.toLokiListCardViewDataModel()
    }

    /**
     * A locked item only closes; nothing is logged and no test opens.
     */
    val onClick = {
        when (contentState) {
            ContentState.LOCKED -> close()

            else -> {
                // The last argument is e() as text, or "false" when e() is null.
                ChapterEventLogger.logEvent(
                    "chapter_page_test_clicked_clicked",
                    "chapter_page",
                    chapterContentModel.a(),
                    "default",
                    chapterContentModel.e()?.toString() ?: false.toString()
                )
                // With a null a() the click is logged but no test opens.
                chapterContentModel.a()?.let { openTest(testId, it) }
            }
        }
    }
}
