/*
 * Builds the display values for one chapter row: its position label, state, background colour
 * resource and two progress lines, each held in a MutableLiveData that a bound view can observe.
 * All values are computed once in the constructor from the ChapterDataModel and the zero-based
 * index, and nothing here updates them afterwards. A click runs onItemClick, which passes the
 * chapter's key, state, title and description to the screen callback. It reads these from the
 * model at click time, not from the LiveData snapshots.
 */
package com.example;

import androidx.lifecycle.MutableLiveData;

import com.welbevia.provider.welbevia_android_provider.training.ContentState;
import com.welbevia.provider.welbevia_android_provider.training.section.model.ChapterDataModel;
import com.welbevia.provider.welbevia_android_provider.training.section.model.ProgressModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChapterFocusedItemVm implements IChapterItemVm {
    /**
     * Created once in the constructor as a RefreshAction, so every click goes through
     * RefreshAction.refresh.
     */
    private final Function0<Unit> onItemClick;

    private MutableLiveData<Integer> backgroundColor;

    private MutableLiveData<String> indexValue;

    private MutableLiveData<String> testProgressText;

    private MutableLiveData<String> videoProgressText;

    private MutableLiveData<ContentState> state;

    /**
     * Copied from the model at construction; the click path reads the key from the model again
     * instead of from this field.
     */
    private String chapterKey;

    private final IChapterItemVm.IInnerChapterItemVm screen;

    private ChapterDataModel chapterDataModel;

    /**
     * Zero-based position; indexValue shows it one higher, so index 0 displays as "1.".
     */
    private int index;

    public final ChapterDataModel getChapterDataModel() {
        return this.chapterDataModel;
    }

    public final IChapterItemVm.IInnerChapterItemVm getScreen() {
        return this.screen;
    }

    public MutableLiveData<Integer> getBackgroundColor() {
        return this.backgroundColor;
    }

    public final MutableLiveData<String> getIndexValue() {
        return this.indexValue;
    }

    public final MutableLiveData<String> getTestProgressText() {
        return this.testProgressText;
    }

    public final MutableLiveData<String> getVideoProgressText() {
        return this.videoProgressText;
    }

    public final Function0<Unit> getOnItemClick() {
        return this.onItemClick;
    }

    public ChapterFocusedItemVm(ChapterDataModel chapterDataModel, int index, IChapterItemVm.IInnerChapterItemVm screen) {
        Intrinsics.checkNotNullParameter(chapterDataModel, "chapterDataModel");
        Intrinsics.checkNotNullParameter(screen, "screen");
        this.chapterDataModel = chapterDataModel;
        this.index = index;
        this.screen = screen;
        this.chapterKey = this.chapterDataModel.getChapterKey();
        this.state = new MutableLiveData<>();
        this.state.setValue(this.chapterDataModel.getState());
        this.backgroundColor = new MutableLiveData<>();
        // Holds a colour resource id, not a resolved colour value.
        this.backgroundColor.setValue(R.color.white);
        this.indexValue = new MutableLiveData<>();
        this.indexValue.setValue(this.index + 1 + ".");
        this.testProgressText = new MutableLiveData<>();
        StringBuilder testText = new StringBuilder();
        ProgressModel testProgress = this.chapterDataModel.getTestProgress();
        // The line is built as completed/total label, so completed 3, total 5 and label "tests"
        // give "3/5 tests". Without test progress each part is a null Integer or String, which
        // StringBuilder appends as "null", giving "null/null null".
        testText.append(testProgress != null ? Integer.valueOf(testProgress.getCompleted()) : null).append("/");
        testProgress = this.chapterDataModel.getTestProgress();
        testText.append(testProgress != null ? Integer.valueOf(testProgress.getTotal()) : null).append(" ");
        testProgress = this.chapterDataModel.getTestProgress();
        testText.append(testProgress != null ? testProgress.getLabel() : null);
        this.testProgressText.setValue(testText.toString());
        this.videoProgressText = new MutableLiveData<>();
        StringBuilder videoText = new StringBuilder();
        ProgressModel videoProgress = this.chapterDataModel.getVideoProgress();
        // Same format and null handling as the test line, drawn from the video progress instead.
        videoText.append(videoProgress != null ? Integer.valueOf(videoProgress.getCompleted()) : null).append("/");
        videoProgress = this.chapterDataModel.getVideoProgress();
        videoText.append(videoProgress != null ? Integer.valueOf(videoProgress.getTotal()) : null).append(" ");
        videoProgress = this.chapterDataModel.getVideoProgress();
        videoText.append(videoProgress != null ? videoProgress.getLabel() : null);
        this.videoProgressText.setValue(videoText.toString());
        this.onItemClick = (Function0<Unit>) new RefreshAction();
    }

    // Click handler that hands the chapter's details to the screen.
    final class RefreshAction extends Lambda implements Function0 {
        RefreshAction() {
            // Arity 0 matches Function0's no-argument invoke.
            super(0);
        }

        @Override
        public Object invoke() {
            this.refresh();
            return Unit.INSTANCE;
        }

        public final void refresh() {
            // Reaches the model through the outer instance on each call, so the four values come
            // from whatever model the view-model holds when the click happens.
            ChapterFocusedItemVm.this.getScreen().onChapterClick(ChapterFocusedItemVm.this.getChapterDataModel().getChapterKey(), ChapterFocusedItemVm.this.getChapterDataModel().getState(), ChapterFocusedItemVm.this.getChapterDataModel().getTitle(), ChapterFocusedItemVm.this.getChapterDataModel().getDescription());
        }
    }
}
