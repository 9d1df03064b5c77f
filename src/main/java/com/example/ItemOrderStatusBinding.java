/*
 * Binds a SummaryViewModel2 onto a summary row of eleven mapped views: nine tagged views plus two
 * barriers found by id. Setting the view model or invalidating sets bits in dirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, reads every
 * visibility, colour and data model from the view model, and hands them to the binding adapters.
 * Nothing inside the view model is observed, so later changes to its values reach the views only
 * when setViewModel or invalidateAll runs again.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.atoms.LokiIconView;
import com.welbevia.loki.widgets.atoms.LokiImageView;
import com.welbevia.loki.widgets.components.LokiButtonView;
import com.welbevia.loki.widgets.components.TextStack;

import java.util.List;

public class ItemOrderStatusBinding extends AbstractSummaryBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives the two barrier ids array slots 9 and 10, which the constructor casts back to Barrier.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.ViewIds.barrier1, 9);
    sViewsWithIds.put(AppResources.ViewIds.barrier2, 10);
  }

  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * Held only by this subclass (slot 6); the base class has no field for the button.
   */
  private final LokiButtonView button;

  // State
  private long dirtyFlags = -1;

  public ItemOrderStatusBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemOrderStatusBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, because this layout registers no LiveData or observable values.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[9]
        , (androidx.constraintlayout.widget.Barrier) bindings[10]
        , (ImageView) bindings[8]
        , (View) bindings[2]
        , (TextStack) bindings[5]
        , (LokiIconView) bindings[4]
        , (LokiImageView) bindings[3]
        , (ImageView) bindings[7]
        , (View) bindings[1]
    );
    // mapBindings has already located these views, so their tags are cleared before setRootTag
    // links this binding to the root.
    this.thumbnail.setTag(null);
    this.divider.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.button = (LokiButtonView) bindings[6];
    this.button.setTag(null);
    this.titleStack.setTag(null);
    this.iconView.setTag(null);
    this.imageView.setTag(null);
    this.badgeView.setTag(null);
    this.spacer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs; executeBindings treats 0x2 exactly like 0x1 through its 0x3 mask.
      dirtyFlags = 0x2L;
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
      if (BR.viewModel == variableId) {
        setViewModel((SummaryViewModel2) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(SummaryViewModel2 ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Copy and clear the flags inside the lock, so a setViewModel arriving mid-binding sets fresh
    // bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    SummaryViewModel2 viewModel = this.viewModel;
    // Either bit selects the same full refresh: when changed is non-zero, every view below is
    // written.
    long changed = dirtyFlags & 0x3L;
    LokiButtonViewDataModel buttonModel = null;
    Boolean buttonVisible;
    Boolean thumbnailVisible;
    Boolean dividerVisible;
    Boolean imageVisible;
    String dividerBackground;
    Boolean badgeVisible;
    LokiIconModel iconModel;
    Boolean spacerVisible;
    String spacerBackground;
    Boolean iconVisible;
    LokiImageViewDataModel imageModel;
    List<LokiTextViewDataModel> texts;
    if (changed != 0L) {
      ProgressBarModel progressBarModel;
      if (viewModel != null) {
        buttonVisible = viewModel.getButtonVisible();
        thumbnailVisible = viewModel.getThumbnailVisible();
        spacerVisible = viewModel.getSpacerVisible();
        dividerVisible = viewModel.getDividerVisible();
        progressBarModel = viewModel.getProgressBarModel();
        imageVisible = viewModel.getImageVisible();
        dividerBackground = viewModel.getDividerBackground();
        spacerBackground = viewModel.getSpacerBackground();
        badgeVisible = viewModel.getBadgeVisible();
        texts = viewModel.getTexts();
        buttonModel = viewModel.getButtonModel();
        iconVisible = viewModel.getIconVisible();
      } else {
        // With no view model, every view is still written, receiving null for each value.
        iconVisible = null;
        buttonVisible = null;
        thumbnailVisible = null;
        spacerVisible = null;
        dividerVisible = null;
        progressBarModel = null;
        imageVisible = null;
        dividerBackground = null;
        spacerBackground = null;
        badgeVisible = null;
        texts = null;
        buttonModel = null;
      }
      // Icon and image models both come from the progress bar model, so a null progress bar model
      // gives both views null models.
      if (progressBarModel != null) {
        imageModel = progressBarModel.getImageModel();
        iconModel = progressBarModel.getIconModel();
      } else {
        iconModel = null;
        imageModel = null;
      }
    } else {
      // Placeholders only; the writes below are guarded by the same changed check and never read
      // them.
      texts = null;
      buttonVisible = null;
      thumbnailVisible = null;
      iconVisible = null;
      dividerVisible = null;
      iconModel = null;
      imageVisible = null;
      dividerBackground = null;
      imageModel = null;
      badgeVisible = null;
      spacerBackground = null;
      spacerVisible = null;
    }
    if (changed != 0L) {
      BindingAdapters.setVisible(thumbnail, thumbnailVisible);
      BindingAdapters.setBackgroundColor(divider, dividerBackground);
      BindingAdapters.setVisible(divider, dividerVisible);
      BindingAdapters.setVisible(button, buttonVisible);
      ViewBindingAdapters.setDataModel(button, buttonModel);
      ViewBindingAdapters.setDataModel(titleStack, texts);
      // The cast makes the call resolve to the setVisible overload that takes a View.
      BindingAdapters.setVisible((View) iconView, iconVisible);
      ViewBindingAdapters.setDataModel(iconView, iconModel);
      BindingAdapters.setVisible(imageView, imageVisible);
      ViewBindingAdapters.setDataModel(imageView, imageModel);
      BindingAdapters.setVisible(badgeView, badgeVisible);
      BindingAdapters.setBackgroundColor(spacer, spacerBackground);
      BindingAdapters.setVisible(spacer, spacerVisible);
    }
  }

  @Override
  public boolean onFieldChange(int mainFieldId, Object field, int fieldId) {
    // Always false: no observed fields were registered, so no field change can mark this binding
    // dirty.
    return false;
  }
}
