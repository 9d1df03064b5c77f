/*
 * Binds a ProductListVm to one RecyclerView inside a root ConstraintLayout. mDirtyFlags uses 0x1
 * for the observed item LiveData, 0x2 for a new view model and 0x4 for a full invalidation.
 * setViewModel, invalidateAll and the LiveData callback set these bits and request a rebind.
 * executeBindings clears them, re-reads the list and view provider, and calls the binding
 * adapters.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class SingleListBinding extends RecyclerListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Every bit is set at construction; invalidateAll in the constructor narrows this to 0x4.
   */
  private long mDirtyFlags = -1;

  private final ConstraintLayout mboundView0;

  public SingleListBinding(DataBindingComponent bindingComponent, View root) {
    // Two views are mapped: index 0 is the root layout and index 1 the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private SingleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed slot, holding the item LiveData at index 0.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[1]
    );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 lies in both masks used by executeBindings, so this alone forces every adapter call.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.example.ProductListVm) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(com.example.ProductListVm ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 reruns setItems but not setLayoutManager, whose mask is 0x4 only.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered slot; any other index falls through and returns false.
        return onItemsChanged((MutableLiveData<ArrayList<ItemProductVm>>) object, fieldId);
    }
    return false;
  }
  private boolean onItemsChanged(MutableLiveData<ArrayList<ItemProductVm>> ViewModelItems, int fieldId) {
    // Only a whole-value change (BR._all) marks the list dirty.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so bits set during the pass trigger another pass
      // instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.example.ProductListVm viewModel = mViewModel;
    java.util.ArrayList<com.example.ItemProductVm> viewModelItemsValue = null;
    MutableLiveData<ArrayList<ItemProductVm>> viewModelItems = null;
    com.example.ViewProvider2 viewModelViewProvider = null;

    // 0x7 covers every bit, so any pending change re-reads the view model's list and view
    // provider.
    if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
                viewModelItems = viewModel.getVmList();
                // read viewModel.viewProvider
                viewModelViewProvider = viewModel.getViewProvider();
            }

            // Called even with null, so the list of a replaced or missing view model is no longer
            // observed.
            updateLiveDataRegistration(0, viewModelItems);


            if (viewModelItems != null) {
                viewModelItemsValue = viewModelItems.getValue();
            }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // A null view model or a null LiveData value sends null for both the list and the
        // provider.
        com.example.BindingAdapters.setItems(this.recyclerView, viewModelItemsValue, viewModelViewProvider);
    }
    // Example: after setViewModel alone, flags = 0x2 and 0x2 & 0x4 = 0, so the layout manager set
    // on the first pass stays in place.
    if ((dirtyFlags & 0x4L) != 0) {

        com.example.BindingAdapters.setLayoutManager(this.recyclerView, (java.lang.Integer) null, this.recyclerView.getResources().getInteger(R.integer.orientation_vertical), 0);
    }
  }
}
