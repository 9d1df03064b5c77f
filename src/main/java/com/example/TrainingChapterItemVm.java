/*
 * Item view model for one training chapter. It maps the chapter's card data into list-card
 * LiveData once, at construction. Its click callback forwards the chapter's locked flag, key,
 * source id and source type to the screen, which decides what a click on a locked chapter does.
 */
package com.example;

import androidx.lifecycle.MutableLiveData;

import com.welbevia.provider.welbevia_android_provider.training.v2.home.models.ChapterDataModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrainingChapterItemVm implements ClosableViewModel {
  private final ChapterDataModel chapterDataModel;
  private final TrainingChapterItemVm.ITrainingChapterItemVm screen;
  /**
   * Assigned only in the constructor, though it is not final.
   */
  private MutableLiveData<ListCardViewDataModel> lokiListCardViewDataModel;

  private final Function0<Unit> onItemClick;

  public TrainingChapterItemVm(
      ChapterDataModel chapterDataModel, TrainingChapterItemVm.ITrainingChapterItemVm screen) {
    super();
    this.chapterDataModel = chapterDataModel;
    this.screen = screen;
    this.lokiListCardViewDataModel = new MutableLiveData<>();
    MutableLiveData lokiListCardViewDataModel = this.lokiListCardViewDataModel;
    // The chapter is mapped once, so later changes to the chapter model are not reflected. Because
    // setValue runs here, construction must happen on the main thread, and a null chapter fails
    // here.
    lokiListCardViewDataModel.setValue(ActionCardMapper.map(this.chapterDataModel.getCardData()));
    // The getters are read when the click happens, not when the callback is created.
    onItemClick = (Function0<Unit>) (new Function0<Unit>() {

      public Unit invoke() {
        TrainingChapterItemVm.this
            .getScreen()
            .onChapterClick(
                TrainingChapterItemVm.this.getChapterDataModel().isLocked(),
                TrainingChapterItemVm.this.getChapterDataModel().getChapterKey(),
                TrainingChapterItemVm.this.getChapterDataModel().getSourceId(),
                TrainingChapterItemVm.this.getChapterDataModel().getSourceType());
        return Unit.INSTANCE;
      }
    });
  }

  public final ChapterDataModel getChapterDataModel() {
    return this.chapterDataModel;
  }

  public final ITrainingChapterItemVm getScreen() {
    return this.screen;
  }

  public final MutableLiveData<ListCardViewDataModel> getLokiListCardViewDataModel() {
    return this.lokiListCardViewDataModel;
  }

  public final Function0<Unit> getOnItemClick() {
    return this.onItemClick;
  }

  /**
   * The host screen implements this interface to receive chapter clicks.
   */
  public interface ITrainingChapterItemVm {
    void onChapterClick(
        boolean isLocked,
        String chapterKey,
        String sourceId,
        String sourceType);
  }
}
