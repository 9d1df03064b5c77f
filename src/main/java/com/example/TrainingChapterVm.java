package com.example;

import androidx.lifecycle.MutableLiveData;

import com.welbevia.provider.welbevia_android_provider.training.v2.chapter.models.ChapterDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The chapter screen's list: asks for the populated chapter of the key it was opened with and
 * shows the chapter's header card; a failed request closes the screen.
 */
public final class TrainingChapterVm extends ListViewModel4 implements PostTrainingChapterOperation.IPostTrainingChapterOperation {
    private final MutableLiveData<String> titleLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> closeScreenLiveData = new MutableLiveData<>();

    public TrainingChapterVm(ViewProvider2 viewProvider, String chapterKey, String sourceType, String sourceId) {
        super(viewProvider);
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
        if (chapterModel.getHeader() != null) {
            items.add(new ChapterHeaderVm(chapterModel.getHeader()));
        }
        this.titleLiveData.setValue(chapterModel.getTitle());
        getItemsLiveData().setValue(items);
    }

    @Override
    public void onErrorPostTrainingChapterOperation() {
        this.closeScreenLiveData.setValue(true);
    }
}
