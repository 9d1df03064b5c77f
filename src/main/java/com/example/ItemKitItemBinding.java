/*
 * Binds a list action card to a KitItemViewModel by observing the model's CardState LiveData and
 * passing its current value to ViewBindingAdapters.setDataModel. The bits 0x1 (LiveData value),
 * 0x2 (model) and 0x4 (full refresh) are set under the lock. All three fall in the single mask
 * 0x7, so any change re-registers the LiveData in slot 0 and rebinds the card.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.loki.widgets.components.ListActionCardView;

public class ItemKitItemBinding extends ListActionCardBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside mask 0x7, so the first pass binds the card.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      // Any other id returns false. A value that is not a KitItemViewModel makes the cast throw
      // ClassCastException.
      setViewModel((KitItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(KitItemViewModel viewModel) {
    // The next pass registers the new model's LiveData in slot 0, which drops the observer on the
    // old model's LiveData.
    this.mViewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only one reserved; any other slot reports no change.
        return onStateChanged((MutableLiveData<CardState>) object, fieldId);
    }
    return false;
  }
  private boolean onStateChanged(MutableLiveData<CardState> liveDataModelFlatActionCardStateLiveData, int fieldId) {
    // LiveData changes arrive as BR._all, and only those set bit 0x1 and return true.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  // fields
  private long mDirtyFlags = -1L;

  // View ids
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemKitItemBinding(DataBindingComponent bindingComponent, View root) {
    // One slot, because the card itself is the root view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemKitItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One LiveData observer slot is reserved for the card state.
    super(bindingComponent, root, 1, (ListActionCardView) bindings[0]
        );
    this.mDirtyFlags = -1L;
    this.actionCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CardState viewModelFlatActionCardModelLiveDataGetValue = null;
    KitItemViewModel viewModel = mViewModel;
    MutableLiveData<CardState> viewModelFlatActionCardModelLiveData = null;

    if ((dirtyFlags & 0x7L) != 0) {



          if (viewModel != null) {
            // read viewModel.FlatActionCardModelLiveData
            viewModelFlatActionCardModelLiveData = viewModel.getFlatActionCardModelLiveData();
          }
        // When the model or its LiveData is null, registering null removes the observer, and the
        // card then receives a null CardState.
        updateLiveDataRegistration(0, viewModelFlatActionCardModelLiveData);


        if (viewModelFlatActionCardModelLiveData != null) {
          // read viewModel.FlatActionCardModelLiveData.getValue()
          viewModelFlatActionCardModelLiveDataGetValue = viewModelFlatActionCardModelLiveData.getValue();
        }
    }
        if ((dirtyFlags & 0x7L) != 0) {
            // For example, the LiveData emits a new CardState and bit 0x1 is set. Since 0x7 & 0x1
            // is nonzero, the value is re-read and handed to the card.
            com.example.ViewBindingAdapters.setDataModel(this.actionCard, viewModelFlatActionCardModelLiveDataGetValue);
        }
    }
}
