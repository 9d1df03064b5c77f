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
        chapterContentModel.getState()?.toUpperCase()
            ?: "OPEN"
    )

    /**
     * Reads the id from getTest(); blank when getTest() or its getTestId() is null.
     */
    val testId = chapterContentModel.getTest()?.getTestId().orEmpty()

    var lokiListCardViewDataModel = MutableLiveData<ListCardViewDataModel?>()

    var headingTextViewDataModel = MutableLiveData<LokiTextViewDataModel?>()

    init {
        // The heading stays null when getHeading() is null; the card is set to null when getCard() is null.
        chapterContentModel.getHeading()?.let { headingTextViewDataModel.value = it.toLokiTextViewDataModel() }
        lokiListCardViewDataModel.value = chapterContentModel.getCard()?.toLokiListCardViewDataModel()
    }

    val onClick = {
        when (contentState) {
            ContentState.LOCKED -> close()

            else -> {
                ChapterEventLogger.logEvent(
                    "chapter_page_test_clicked_clicked",
                    "chapter_page",
                    chapterContentModel.getContentId(),
                    "default",
                    chapterContentModel.getIsMandatory()?.toString() ?: false.toString()
                )
                // openTest runs only with a non-null getContentId(), after the event is logged.
                chapterContentModel.getContentId()?.let { openTest(testId, it) }
            }
        }
    }
}
