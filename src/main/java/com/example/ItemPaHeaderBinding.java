/*
 * Binds the header card data of a FlatCardViewModel2 to the one flat card that forms the layout
 * root. setViewModel sets bit 0x2 and invalidateAll bit 0x4, each requesting a rebind.
 * executeBindings takes and clears the bits under the lock, observes getHeaderCardData in slot 0
 * and writes its value to the card; changes to that LiveData come back through onDataChanged as
 * bit 0x1.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.loki.widgets.components.FlatCardView;

public class ItemPaHeaderBinding extends AbstractFlatCardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // State
  private long dirtyFlags = -1;

  public ItemPaHeaderBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemPaHeaderBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observer slot, used for the header card LiveData.
    super(bindingComponent, root, 1
        , (com.welbevia.loki.widgets.components.FlatCardView) bindings[0]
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
        setViewModel((FlatCardViewModel2) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(FlatCardViewModel2 ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int mainFieldId, Object field, int fieldId) {
    // Only slot 0 is registered; other ids return false and trigger no rebind.
    if (mainFieldId != 0) {
      return false;
    }
    return onDataChanged((MutableLiveData) field, fieldId);
  }

  private boolean onDataChanged(MutableLiveData<FlatCardViewDataModel> sender, int fieldId) {
    // Only a BR._all change sets the data bit; other field ids return false.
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
    // Flags are swapped out under the lock so a change landing mid-pass is kept for the next
    // rebind.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    FlatCardViewModel2 viewModel = this.viewModel;
    long changed = dirtyFlags & 0x7L;
    FlatCardViewDataModel headerData = null;
    if (changed != 0L) {
      MutableLiveData<FlatCardViewDataModel> data;
      if (viewModel != null) {
        data = viewModel.getHeaderCardData();
      } else {
        data = null;
      }
      // A new or null view model moves or clears the slot 0 subscription here before the value is
      // read.
      updateLiveDataRegistration(0, data);
      if (data != null) {
        headerData = data.getValue();
      }
    }
    if (changed != 0L) {
      ViewBindingAdapters.setDataModel(card, headerData);
    }
  }
}
