/*
 * Binds a view model to a footer view and a RecyclerView inside a root ConstraintLayout. Setting
 * the view model, or a whole-value change in either of its two observed LiveData sources, sets
 * bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits,
 * re-reads only the sources whose bits are set, re-registers their LiveData observers and pushes
 * the values through binding adapters. The bits are 0x1 for the item list LiveData, 0x2 for the
 * footer state LiveData, 0x4 for a new view model and 0x8 for a full invalidation.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.components.LokiFooter;

import java.util.ArrayList;

public class FooterListBinding3 extends FooterListBindingBase {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set. The constructor's call to invalidateAll then replaces it with 0x8
   * before the first binding pass.
   */
  private long mDirtyFlags = -1;

  private final ConstraintLayout mboundView0;

  public FooterListBinding3(DataBindingComponent bindingComponent, View root) {
    // mapBindings collects 3 views into an array, in the order the private constructor reads them:
    // index 0 is the root layout, 1 the RecyclerView and 2 the footer.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FooterListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observed LiveData slots: slot 0 holds the item list and slot 1 the footer
    // state.
    super(bindingComponent, root, 2
        , (LokiFooter) bindings[2]
        , (RecyclerView) bindings[1]
    );
    this.footerView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass sets the layout manager, the items and the footer.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs. Earlier bits are not needed, because 0x8 is inside every mask
      // tested in executeBindings.
      mDirtyFlags = 0x8L;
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
    // Only BR.viewModel is accepted. Any other id returns false and changes nothing.
    if (BR.viewModel == variableId) {
      setViewModel((com.example.ProductFeedbackFragmentVm) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(com.example.ProductFeedbackFragmentVm ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 is in both 0xd and 0xe, so a new view model re-reads the list, the view provider
      // and the footer state. It does not reset the layout manager.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot index that executeBindings passes to updateLiveDataRegistration. An
    // unknown slot returns false and marks nothing.
    switch (localFieldId) {
      case 0 :
        return onItemsChanged((MutableLiveData<ArrayList<ClosableViewModel>>) object, fieldId);
      case 1 :
        return onStateChanged((MutableLiveData<LokiFooterDataModel>) object, fieldId);
    }
    return false;
  }
  private boolean onItemsChanged(MutableLiveData<ArrayList<ClosableViewModel>> ViewModelitems, int fieldId) {
    // Only a whole-value change (BR._all) marks the list dirty, and returning true reports that a
    // rebind is needed.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onStateChanged(MutableLiveData<LokiFooterDataModel> ViewModelstate, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock. A change that arrives while the views are being updated
      // then sets fresh bits for another pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.example.ProductFeedbackFragmentVm viewModel = this.viewModel;
    com.example.ViewProvider2 viewModelViewProvider = null;
    MutableLiveData<ArrayList<com.example.ClosableViewModel>> viewModelItemsValue = null;
    MutableLiveData<LokiFooterDataModel> viewModelState = null;
    LokiFooterDataModel viewModelStateValue = null;
    java.util.ArrayList<com.example.ClosableViewModel> viewModelItemsValue1 = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd = 0x1|0x4|0x8, so this block runs for a list change, a new view model or a full
        // invalidation. Example: only the items LiveData fires, so flags = 0x1; 0x1 & 0xd is
        // nonzero while 0x1 & 0xe is zero, and only setItems runs.
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                // read viewModel.viewProvider
                viewModelViewProvider = viewModel.getViewProvider();
                viewModelItemsValue = viewModel.getViewModelList();
            }

            // Called even when the view model is null, so slot 0 stops observing the previous view
            // model's list.
            updateLiveDataRegistration(0, viewModelItemsValue);


            if (viewModelItemsValue != null) {
                viewModelItemsValue1 = viewModelItemsValue.getValue();
            }
        }
        // 0xe = 0x2|0x4|0x8 is the footer-state counterpart of the list mask.
        if ((dirtyFlags & 0xeL) != 0) {

            if (viewModel != null) {
                viewModelState = viewModel.getFooter();
            }
            updateLiveDataRegistration(1, viewModelState);


            if (viewModelState != null) {
                viewModelStateValue = viewModelState.getValue();
            }
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // A null view model or a null LiveData value reaches the adapter as a null data model.
        com.example.ViewBindingAdapters.setDataModel(this.footerView, viewModelStateValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // Receives the list and the view provider read in the same pass; either may be null.
        com.example.BindingAdapters.setItems(this.recyclerView, viewModelItemsValue1, viewModelViewProvider);
    }
    // Only a full invalidation sets the layout manager. Later list or view model changes leave it
    // as it is.
    if ((dirtyFlags & 0x8L) != 0) {

        // Passes a null Integer, the integer resource orientation_vertical and 0 to the adapter.
        com.example.BindingAdapters.setLayoutManager(this.recyclerView, (java.lang.Integer) null, this.recyclerView.getResources().getInteger(R.integer.orientation_vertical), 0);
    }
  }
}
