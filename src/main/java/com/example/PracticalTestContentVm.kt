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
        chapterContentModel.getState()?.toUpperCase()
            ?: "OPEN"
    )

    /**
     * Blank when getPracticalTest() or its getTestId() is null; openTest still gets this empty id.
     */
    val testId = chapterContentModel.getPracticalTest()?.getTestId().orEmpty()

    var lokiListCardViewDataModel = MutableLiveData<ListCardViewDataModel?>()

    var headingTextViewDataModel = MutableLiveData<LokiTextViewDataModel?>()

    init {
        chapterContentModel.getHeading()?.let { headingTextViewDataModel.value = it.toLokiTextViewDataModel() }
        lokiListCardViewDataModel.value = chapterContentModel.getCard()?.toLokiListCardViewDataModel()
    }

    /**
     * A locked item only closes; nothing is logged and no test opens.
     */
    val onClick = {
        when (contentState) {
            ContentState.LOCKED -> close()

            else -> {
                // The last argument is getIsMandatory() as text, or "false" when getIsMandatory() is null.
                ChapterEventLogger.logEvent(
                    "chapter_page_test_clicked_clicked",
                    "chapter_page",
                    chapterContentModel.getContentId(),
                    "default",
                    chapterContentModel.getIsMandatory()?.toString() ?: false.toString()
                )
                // With a null getContentId() the click is logged but no test opens.
                chapterContentModel.getContentId()?.let { openTest(testId, it) }
            }
        }
    }
}
