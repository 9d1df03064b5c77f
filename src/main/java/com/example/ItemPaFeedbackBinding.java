/*
 * Binds the evaluation card data of a PAFeedbackItemVm to the single list card that forms the
 * layout root. A new view model (bit 0x2) or a full invalidation (0x4) schedules a rebind.
 * executeBindings then observes getEvaluationCardDataModel in slot 0 and pushes its current value
 * to the card; later updates to that LiveData arrive through onFieldChange and onDataChanged, set
 * bit 0x1 and cause another pass.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.loki.widgets.components.ListCardView;

public class ItemPaFeedbackBinding extends AbstractListCardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // State
  private long dirtyFlags = -1;

  public ItemPaFeedbackBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemPaFeedbackBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observer slots, matching the single LiveData registered in
    // executeBindings.
    super(bindingComponent, root, 1
        , (com.welbevia.loki.widgets.components.ListCardView) bindings[0]
    );
    this.card.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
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
        setViewModel((PAFeedbackItemVm) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(PAFeedbackItemVm ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int mainFieldId, Object field, int fieldId) {
    // Slot 0 is the only registration, so any other id reports no change.
    if (mainFieldId != 0) {
      return false;
    }
    return onDataChanged((MutableLiveData) field, fieldId);
  }

  private boolean onDataChanged(MutableLiveData<ListCardViewDataModel> sender, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    PAFeedbackItemVm viewModel = this.viewModel;
    // Mask 0x7 covers all three bits; for example dirty 0x1 alone still re-reads the LiveData from
    // the current view model before updating the card.
    long changed = dirtyFlags & 0x7L;
    ListCardViewDataModel cardDataModel = null;
    if (changed != 0L) {
      MutableLiveData<ListCardViewDataModel> data;
      if (viewModel != null) {
        data = viewModel.getEvaluationCardDataModel();
      } else {
        data = null;
      }
      // Re-registering on every pass makes a replacement view model's LiveData take over slot 0
      // from the previous one.
      updateLiveDataRegistration(0, data);
      if (data != null) {
        // A LiveData that has never been given a value returns null, and the card receives null.
        cardDataModel = data.getValue();
      }
    }
    if (changed != 0L) {
      ViewBindingAdapters.setDataModel(card, cardDataModel);
    }
  }
}
