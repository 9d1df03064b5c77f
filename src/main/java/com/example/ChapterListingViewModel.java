/*
 * Backs a chapter listing screen by requesting the chapters for one filter, wrapping each returned
 * chapter in a TrainingChapterItemVm and publishing the items, an empty-state flag and empty-state
 * image and text through LiveData. The constructor starts the first load and subscribes to the
 * event bus for REFRESH_CHAPTER, and a successful refresh event reloads. Chapter taps come back
 * through onChapterClick, which shows the stored lock message or asks the screen to open the
 * chapter. onCleared removes the bus subscription.
 */
package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbevia.provider.welbevia_android_provider.training.v2.home.models.ChapterDataModel;
import com.welbevia.provider.welbevia_android_provider.training.v2.home.models.TrainingListingDataModel;
import com.welbevia.provider.welbevia_android_provider.training.v2.models.ToastMessageDataModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ChapterListingViewModel extends ViewModel implements ITrainingEventObserver, TrainingChapterItemVm.ITrainingChapterItemVm, PostTrainingListingDataOperation.IPostTrainingListingDataOperation {
    /**
     * Sent as the request's filter key and logged with chapter clicks; when null, no request is
     * ever made.
     */
    private final String filter;
    private ViewProvider2 viewProvider;
    private ITrainingListingFragmentVm screen;

    private MutableLiveData<Boolean> showProgressBar;
    private MutableLiveData<ArrayList<TrainingChapterItemVm>> mutableChapterItemsVm;
    private MutableLiveData<LokiImageViewDataModel> emptyStateImageDataLiveData;
    private MutableLiveData<LokiTextViewDataModel> emptyStateTextDataLiveData;
    private MutableLiveData<Boolean> emptyState;
    /**
     * Set by each successful load; stays null until then, so locked taps before a load show
     * nothing.
     */
    private ToastMessageDataModel lockMessageDataModel;
    /**
     * Last built item list; kept when a response has no chapters list, so the previous items are
     * published again.
     */
    private ArrayList<TrainingChapterItemVm> chapterItemVms;

    /**
     * The same list is used to register and to unregister, so both calls cover the same event
     * names.
     */
    private final ArrayList<String> observedEventNames;

    public interface ITrainingListingFragmentVm {
        void fetchChapter(String chapterKey, String sourceId, String sourceType);

        void showToastMessage(ToastMessageDataModel toastMessageDataModel);
    }

    public ChapterListingViewModel(String filter, ViewProvider2 viewProvider, ITrainingListingFragmentVm screen) {
        this.viewProvider = viewProvider;
        this.screen = screen;

        showProgressBar = new MutableLiveData<>();
        mutableChapterItemsVm = new MutableLiveData<>();
        emptyStateImageDataLiveData = new MutableLiveData<>();
        emptyStateTextDataLiveData = new MutableLiveData<>();
        emptyState = new MutableLiveData<>();

        chapterItemVms = new ArrayList<>();
        observedEventNames = CollectionsKt.arrayListOf(new String[]{Events.REFRESH_CHAPTER});

        this.filter = filter;
        // Loads before registering, so the first fetch starts even if no refresh event ever
        // arrives.
        getData();

        EventBusManager.Companion.getInstance().register((ITrainingEventObserver)this, observedEventNames);
    }

    public final ViewProvider2 getViewProvider() {
        return this.viewProvider;
    }

    public final void setViewProvider(ViewProvider2 viewProvider) {
        this.viewProvider = viewProvider;
    }

    public final void setScreen(ITrainingListingFragmentVm screen) {
        this.screen = screen;
    }

    public final MutableLiveData<Boolean> getShowProgressBar() {
        return showProgressBar;
    }

    public final MutableLiveData<ArrayList<TrainingChapterItemVm>> getMutableChapterItemsVm() {
        return mutableChapterItemsVm;
    }

    public final MutableLiveData<LokiImageViewDataModel> getEmptyStateImageDataLiveData() {
        return emptyStateImageDataLiveData;
    }

    public final MutableLiveData<LokiTextViewDataModel> getEmptyStateTextDataLiveData() {
        return emptyStateTextDataLiveData;
    }

    public final MutableLiveData<Boolean> getEmptyState() {
        return emptyState;
    }

    /**
     * Turns the progress bar on; the success or error callback turns it off. With a null filter no
     * request starts and the bar stays on.
     */
    public final void getData() {
        showProgressBar.setValue(true);
        if (filter != null) {
            new PostTrainingListingDataOperation(filter).attachContext(this);
        }
    }

    /**
     * Republishes the current items without a network call, so observers redraw from the cached
     * list.
     */
    public final void refreshData() {
        mutableChapterItemsVm.setValue(chapterItemVms);
    }

    private final void loadData(TrainingListingDataModel trainingListingDataModel) {
        List<ChapterDataModel> chapters = trainingListingDataModel.getChapters();
        // A null chapters list counts as empty, as does an empty one.
        emptyState.setValue(chapters != null ? chapters.isEmpty() : true);
        List<ChapterDataModel> chapterDataModels = trainingListingDataModel.getChapters();
        if (chapterDataModels != null) {
            // Sizes the list to the chapter count.
            ArrayList<TrainingChapterItemVm> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chapterDataModels, 10));
            for (ChapterDataModel chapterDataModel : chapterDataModels) {
                items.add(new TrainingChapterItemVm(chapterDataModel, this));
            }
            chapterItemVms = items;
        }
        mutableChapterItemsVm.setValue(chapterItemVms);
        // Replaced on every load, including with null, which silences lock toasts until a later
        // load supplies one.
        lockMessageDataModel = trainingListingDataModel.getLockMessageDataModel();
        emptyStateImageDataLiveData.setValue(ActionCardMapper.map(trainingListingDataModel.getEmptyStateImageData()));
        emptyStateTextDataLiveData.setValue(ActionCardMapper.map(trainingListingDataModel.getEmptyStateTextData()));
    }

    /**
     * Other event names, other payload types and a null or false success flag are all ignored.
     */
    @Override
    public void updateEventData(String eventName, EventData eventData) {
        // reload the chapters when a successful refresh event arrives
        if (eventName.equals(Events.REFRESH_CHAPTER) && eventData instanceof TrainingEventSuccessData
                && NullableExtensionsKt.orFalse(((TrainingEventSuccessData) eventData).isSuccess())) {
            showProgressBar.setValue(true);
            getData();
        }
    }

    @Override
    public void onChapterClick(boolean isLocked, String chapterKey, String sourceId, String sourceType) {
        // Locked chapters never reach fetchChapter; only the lock message, if any, is shown.
        if (isLocked) {
            if (lockMessageDataModel != null) {
                screen.showToastMessage(lockMessageDataModel);
            }
        } else {
            AnalyticsEventLogger.logSectionValue("training_chapter_listing_chapter_clicked", filter, chapterKey);
            screen.fetchChapter(chapterKey, sourceId, sourceType);
        }
    }

    @Override
    public void onCleared() {
        // Without this the bus would keep calling a cleared view model.
        EventBusManager.Companion.getInstance().unregister((ITrainingEventObserver)this, observedEventNames);
        super.onCleared();
    }

    @Override
    public void onErrorPostTrainingListingDataOperation() {
        // Only the progress bar changes on error; items and empty state keep their previous
        // values.
        showProgressBar.setValue(false);
    }

    @Override
    public void onSuccessPostTrainingListingDataOperation(TrainingListingDataModel trainingListingDataModel) {
        showProgressBar.setValue(false);
        if (trainingListingDataModel != null) {
            loadData(trainingListingDataModel);
        }
    }

}
