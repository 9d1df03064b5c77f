/*
 * Binds a chapter view model onto a row with a title, status and count texts, a percent text, two
 * progress bars, an action button and a clickable root layout. The view model is set through
 * setChapterProgress under variable id BR.item. Four of its LiveData values are observed through
 * local field slots 0 to 3, and an emission reaches onFieldChange, which sets only that slot's
 * dirty bit. executeBindings then takes and clears the bits and uses bit masks to re-read and
 * re-apply only the views fed by what changed. A background change, for example, leaves the
 * progress bars alone.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.provider.welbevia_android_provider.training.section.model.ChapterDataModel;
import com.welbevia.provider.welbevia_android_provider.training.section.model.ProgressModel;

public class ChapterProgressBinding extends ChapterProgressBindingBase  {
  /**
   * No included layouts and no views found by id; all eight views are located by binding tag.
   */
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }
  /**
   * The root layout stays private to this class; it receives the click callback and the background
   * resource.
   */
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ChapterProgressBinding(DataBindingComponent bindingComponent, View root) {
    // Eight slots: 0 is the root layout, and 1 to 7 feed the base constructor in the order cast
    // below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ChapterProgressBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Four local fields, one per observed LiveData: slot 0 indexValue, 1 videoProgressText, 2
    // backgroundColor and 3 testProgressText, as registered in executeBindings.
    super(bindingComponent, root, 4
        , (widget.UCButton) bindings[7]
        , (widget.UCTextView) bindings[1]
        , (android.widget.ProgressBar) bindings[6]
        , (android.widget.ProgressBar) bindings[5]
        , (widget.UCTextView) bindings[4]
        , (widget.UCTextView) bindings[2]
        , (widget.UCTextView) bindings[3]
        );
    this.actionButton.setTag(null);
    this.titleText.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressBar.setTag(null);
    this.secondaryProgressBar.setTag(null);
    this.statusText.setTag(null);
    this.percentText.setTag(null);
    this.countText.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, replacing the all-ones start value of dirtyFlags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is the catch-all bit. Every mask used in executeBindings includes it, so all views
      // are rebound.
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // The view model arrives under BR.item; other ids return false and a wrong type makes the
      // cast throw.
      if (BR.item == variableId) {
        setChapterProgress((ChapterFocusedItemVm) variable);
      }
      else {
        variableSet = false;
          }
    return variableSet;
  }

  public void setChapterProgress(ChapterFocusedItemVm ChapterProgress) {
    this.chapterProgress = ChapterProgress;
    synchronized(this) {
      // 0x10 marks a new view model. Every mask in executeBindings includes it, because each
      // observed LiveData must be read from and re-registered on the new object.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes a change report by the slot its LiveData was registered under: slot 0 carries
    // indexValue, 1 videoProgressText, 2 backgroundColor and 3 testProgressText. An unknown slot
    // returns false.
    switch (localFieldId) {
      case 0 :
        return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onSubtitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onPercentChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 3 :
        return onStatusChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Title, int fieldId) {
    // Only a whole-value report (BR._all) marks bit 0x1, the indexValue bit. Returning true makes
    // the library request a rebind, and any other field id is ignored.
    if (fieldId == BR._all) {
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onSubtitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Subtitle, int fieldId) {
    // Marks bit 0x2, the videoProgressText bit, which rebinds the statusText text.
    if (fieldId == BR._all) {
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  private boolean onPercentChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> Percent, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                // Slot 2 holds backgroundColor, which drives the root's background color.
                dirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }
  private boolean onStatusChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Status, int fieldId) {
    // Marks bit 0x8, the testProgressText bit, which rebinds the countText text.
    if (fieldId == BR._all) {
        synchronized(this) {
                dirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the flags in one locked step, so an emission that arrives during the bind
      // sets fresh bits and triggers another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
      ChapterFocusedItemVm chapterProgress = this.chapterProgress;
      Function0<Unit> chapterProgressOnItemClick = null;
      java.lang.String textViewAndroidDataBindingModelsChapterDataModelPercent = null;
      java.lang.String textViewAndroidDataBindingControlsChapterDataModelActionText = null;
      boolean modelsChapterDataModelPrimaryProgressModelNotNull = false;
      boolean modelsChapterDataModelSecondaryProgressModelNotNull = false;
      int progressBarAndroidMaxModelsProgressModelMaxValue = 0;
      int progressBarAndroidProgressModelsChapterDataModelPrimaryProgressModelProgressValue = 0;
      int progressBarAndroidMaxProgressModelsChapterDataModelSecondaryProgressModelMaxValue = 0;
      int progressBarAndroidProgressModelsChapterDataModelSecondaryProgressModelProgressValue = 0;
      java.lang.String chapterProgressIndexValueGetValue = null;
      java.lang.String chapterProgressVideoProgressTextGetValue = null;
      int androidxDatabindingViewDataBindingSafeUnboxChapterProgressBackgroundColorGetValue = 0;
      java.lang.String chapterProgressTestProgressTextGetValue = null;

      // 0x3f is every bit, and the inner blocks narrow it down. Example: if only backgroundColor
      // emits, dirtyFlags is 0x4. Masks 0x30, 0x31, 0x32 and 0x38 then give zero, only the 0x34
      // block re-reads, and below only setBackgroundResource runs.
      if ((dirtyFlags & 0x3fL) != 0) {

              // 0x30 means the view model was replaced or everything was invalidated. The plain,
              // non-LiveData chapter data is read only in that case.
              if ((dirtyFlags & 0x30L) != 0) {
                      ChapterDataModel chapterProgressChapterDataModel = null;
                      ProgressModel modelsChapterDataModelSecondaryProgressModel = null;
                      ProgressModel modelsChapterDataModelPrimaryProgressModel = null;

                      // With a null view model or null chapter data, the texts stay null, both
                      // not-null flags stay false and every max and progress stays 0.
                      if (chapterProgress != null) {
                              // read chapterProgress.onItemClick
                              chapterProgressOnItemClick = chapterProgress.getOnItemClick();
                              // read chapterProgress.chapterDataModel
                              chapterProgressChapterDataModel = chapterProgress.getChapterDataModel();
                      }

                      if (chapterProgressChapterDataModel != null) {
                              // read chapterProgress.chapterDataModel.percent
                              textViewAndroidDataBindingModelsChapterDataModelPercent = chapterProgressChapterDataModel.getPercent();
                              // read chapterProgress.chapterDataModel.secondaryProgressModel
                              modelsChapterDataModelSecondaryProgressModel = chapterProgressChapterDataModel.getSecondaryProgressModel();
                              // read chapterProgress.chapterDataModel.actionText
                              textViewAndroidDataBindingControlsChapterDataModelActionText = chapterProgressChapterDataModel.getActionText();
                              // read chapterProgress.chapterDataModel.primaryProgressModel
                              modelsChapterDataModelPrimaryProgressModel = chapterProgressChapterDataModel.getPrimaryProgressModel();
                      }

                      modelsChapterDataModelSecondaryProgressModelNotNull = (modelsChapterDataModelSecondaryProgressModel) != (null);
                      modelsChapterDataModelPrimaryProgressModelNotNull = (modelsChapterDataModelPrimaryProgressModel) != (null);

                      if (modelsChapterDataModelSecondaryProgressModel != null) {
                              // read chapterProgress.chapterDataModel.secondaryProgressModel.progressValue
                              progressBarAndroidProgressModelsChapterDataModelSecondaryProgressModelProgressValue = modelsChapterDataModelSecondaryProgressModel.getProgressValue();
                              // read chapterProgress.chapterDataModel.secondaryProgressModel.maxValue
                              progressBarAndroidMaxProgressModelsChapterDataModelSecondaryProgressModelMaxValue = modelsChapterDataModelSecondaryProgressModel.getMaxValue();
                      }
                      if (modelsChapterDataModelPrimaryProgressModel != null) {
                              // read chapterProgress.chapterDataModel.primaryProgressModel.progressValue
                              progressBarAndroidProgressModelsChapterDataModelPrimaryProgressModelProgressValue = modelsChapterDataModelPrimaryProgressModel.getProgressValue();
                              // read chapterProgress.chapterDataModel.primaryProgressModel.maxValue
                              progressBarAndroidMaxModelsProgressModelMaxValue = modelsChapterDataModelPrimaryProgressModel.getMaxValue();
                      }
              }
              if ((dirtyFlags & 0x31L) != 0) {

                      // read chapterProgress.indexValue
                      MutableLiveData<java.lang.String> chapterProgressIndexValue = (((chapterProgress != null) ? chapterProgress.getIndexValue() : null));
                      // Re-registering slot 0 on each pass moves the observer onto the current
                      // view model's indexValue; a null LiveData clears the slot.
                      this.updateLiveDataRegistration(0, chapterProgressIndexValue);


                      // read chapterProgress.indexValue.value
                      chapterProgressIndexValueGetValue = ((chapterProgressIndexValue != null) ? chapterProgressIndexValue.getValue() : null);
              }
              // 0x32 means videoProgressText changed, or the view model or invalidate bit is set.
              if ((dirtyFlags & 0x32L) != 0) {

                      // read chapterProgress.videoProgressText
                      MutableLiveData<java.lang.String> chapterProgressVideoProgressText = (((chapterProgress != null) ? chapterProgress.getVideoProgressText() : null));
                      this.updateLiveDataRegistration(1, chapterProgressVideoProgressText);


                      // read chapterProgress.videoProgressText.value
                      chapterProgressVideoProgressTextGetValue = ((chapterProgressVideoProgressText != null) ? chapterProgressVideoProgressText.getValue() : null);
              }
              if ((dirtyFlags & 0x34L) != 0) {

                      // read chapterProgress.backgroundColor
                      MutableLiveData<java.lang.Integer> chapterProgressBackgroundColor = (((chapterProgress != null) ? chapterProgress.getBackgroundColor() : null));
                      // A null LiveData or null value unboxes to 0 before it reaches
                      // setBackgroundResource, which clears the background.
                      this.updateLiveDataRegistration(2, chapterProgressBackgroundColor);


                      // read androidx.databinding.ViewDataBinding.safeUnbox(chapterProgress.backgroundColor.getValue())
                      androidxDatabindingViewDataBindingSafeUnboxChapterProgressBackgroundColorGetValue = ViewDataBinding.safeUnbox(((chapterProgressBackgroundColor != null) ? chapterProgressBackgroundColor.getValue() : null));
              }
              // 0x38 means testProgressText changed, or the view model or invalidate bit is set;
              // it feeds countText.
              if ((dirtyFlags & 0x38L) != 0) {

                      // read chapterProgress.testProgressText
                      MutableLiveData<java.lang.String> chapterProgressTestProgressText = (((chapterProgress != null) ? chapterProgress.getTestProgressText() : null));
                      this.updateLiveDataRegistration(3, chapterProgressTestProgressText);


                      // read chapterProgress.testProgressText.value
                      chapterProgressTestProgressTextGetValue = ((chapterProgressTestProgressText != null) ? chapterProgressTestProgressText.getValue() : null);
              }
      }
      if ((dirtyFlags & 0x30L) != 0) {
        TextViewBindingAdapter.setText(this.actionButton, textViewAndroidDataBindingControlsChapterDataModelActionText);
        // The same callback goes to the button and to the root layout, so tapping either runs it.
        BindingAdapters.setOnClick(this.actionButton, chapterProgressOnItemClick);
        BindingAdapters.setOnClick(this.rootLayout, chapterProgressOnItemClick);
        // Max is set before progress because ProgressBar clamps progress to its current max.
        // Example: with old max 10, new max 20 and progress 15, setting progress first would store
        // 10.
        this.progressBar.setMax(progressBarAndroidMaxModelsProgressModelMaxValue);
        this.progressBar.setProgress(progressBarAndroidProgressModelsChapterDataModelPrimaryProgressModelProgressValue);
        // Each bar shows only when its progress model exists; a null model leaves max and progress
        // at 0.
        BindingAdapters.setVisible(this.progressBar, modelsChapterDataModelPrimaryProgressModelNotNull);
        this.secondaryProgressBar.setMax(progressBarAndroidMaxProgressModelsChapterDataModelSecondaryProgressModelMaxValue);
        this.secondaryProgressBar.setProgress(progressBarAndroidProgressModelsChapterDataModelSecondaryProgressModelProgressValue);
        BindingAdapters.setVisible(this.secondaryProgressBar, modelsChapterDataModelSecondaryProgressModelNotNull);
        // statusText's visibility follows the primary progress model and countText's follows the
        // secondary one. Both are set here under 0x30, while their texts come from separate
        // LiveData bits below.
        BindingAdapters.setVisible((View) this.statusText, modelsChapterDataModelPrimaryProgressModelNotNull);
        TextViewBindingAdapter.setText(this.percentText, textViewAndroidDataBindingModelsChapterDataModelPercent);
        BindingAdapters.setVisible((View) this.countText, modelsChapterDataModelSecondaryProgressModelNotNull);
      }
      if ((dirtyFlags & 0x31L) != 0) {
        // titleText shows indexValue, rebound when slot 0 emits or the view model changes.
        TextViewBindingAdapter.setText(this.titleText, chapterProgressIndexValueGetValue);
      }
      if ((dirtyFlags & 0x34L) != 0) {
        // The unboxed backgroundColor value is a color resource, set as the root's background.
        this.rootLayout.setBackgroundResource(androidxDatabindingViewDataBindingSafeUnboxChapterProgressBackgroundColorGetValue);
      }
      if ((dirtyFlags & 0x32L) != 0) {
        // statusText's text comes from videoProgressText.
        TextViewBindingAdapter.setText(this.statusText, chapterProgressVideoProgressTextGetValue);
      }
      if ((dirtyFlags & 0x38L) != 0) {
        // countText's text comes from testProgressText.
        TextViewBindingAdapter.setText(this.countText, chapterProgressTestProgressTextGetValue);
      }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): chapterProgress.indexValue
      flag 1 (0x2L): chapterProgress.videoProgressText
      flag 2 (0x4L): chapterProgress.backgroundColor
      flag 3 (0x8L): chapterProgress.testProgressText
      flag 4 (0x10L): chapterProgress
      flag 5 (0x20L): null
    flag mapping end*/
}
