package com.example;

import androidx.lifecycle.MutableLiveData;

import com.welbevia.provider.welbevia_android_provider.training.v2.chapter.models.ChapterContentDataModel;
import com.welbevia.provider.welbevia_android_provider.training.v2.chapter.models.ChapterDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The chapter screen's list: asks for the populated chapter of the key it was opened with and
 * shows the chapter's header card, then a row for each test and practical test of its contents,
 * whose tap the matching screen opens; a failed request closes the screen.
 */
public final class TrainingChapterVm extends ListViewModel4 implements PostTrainingChapterOperation.IPostTrainingChapterOperation {
    private final MutableLiveData<String> titleLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> closeScreenLiveData = new MutableLiveData<>();
    private final IContentItemVm.IInnerContentItemVm testScreen;
    private final IContentItemVm.IInnerContentItemVm practicalTestScreen;

    public TrainingChapterVm(ViewProvider2 viewProvider, String chapterKey, String sourceType, String sourceId,
            IContentItemVm.IInnerContentItemVm testScreen, IContentItemVm.IInnerContentItemVm practicalTestScreen) {
        super(viewProvider);
        this.testScreen = testScreen;
        this.practicalTestScreen = practicalTestScreen;
        // Starts the request as soon as the view model is built, with this as listener. The
        // screens are assigned above because the success rows use them.
        new PostTrainingChapterOperation(chapterKey, sourceType, sourceId).execute(this);
    }

    public final MutableLiveData<String> getTitleLiveData() {
        return this.titleLiveData;
    }

    public final MutableLiveData<Boolean> getCloseScreenLiveData() {
        return this.closeScreenLiveData;
    }

    @Override
    public void onSuccessPostTrainingChapterOperation(ChapterDataModel chapterModel) {
        List<ClosableViewModel> items = new ArrayList<>();
        // The header card, when present, is always the first row.
        if (chapterModel.getHeader() != null) {
            items.add(new ChapterHeaderVm(chapterModel.getHeader()));
        }
        if (chapterModel.getContents() != null) {
            for (ChapterContentDataModel content : chapterModel.getContents()) {
                // A content with both a practical test and a test shows only as a practical test;
                // one with neither gets no row.
                if (content.getPracticalTest() != null) {
                    items.add(new PracticalTestContentVm(content, practicalTestScreen));
                } else if (content.getTest() != null) {
                    items.add(new TestContentVm(content, testScreen));
                }
            }
        }
        this.titleLiveData.setValue(chapterModel.getTitle());
        // Items are replaced as a whole, so a second success does not append.
        getItemsLiveData().setValue(items);
    }

    @Override
    public void onErrorPostTrainingChapterOperation() {
        // Any failure closes the screen; there is no retry.
        this.closeScreenLiveData.setValue(true);
    }
}
