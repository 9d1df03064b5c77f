/*
 * Binds a multi-choice list view model to a RecyclerView. The options list and view provider go to
 * BindingAdapters.setItems, and BindingAdapters.setLayoutManager receives two integers read from
 * resources. Setting the model marks bit 0x1, and invalidateAll marks bit 0x2. executeBindings
 * reapplies the items on either bit but configures the layout manager only on the full-rebind bit,
 * so swapping models keeps the existing layout manager.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerBinding extends AbstractRecyclerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // 0x1: view model set, 0x2: rebind everything
  private long mDirtyFlags = -1L;

  public RecyclerBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot, filled by the RecyclerView through its binding tag, since no view ids are listed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private RecyclerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[0]
        );
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Sets the flags to 2 so the first bind also configures the layout manager.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((MultiChoiceListVm) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MultiChoiceListVm viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock lets a change during binding schedule its own
      // later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        ViewProvider2 viewModelViewProvider = null;
        com.example.MultiChoiceListVm viewModel = this.viewModel;
        java.util.List<com.example.MultiChoiceVm> viewModelOptions = null;
        android.content.res.Resources recyclerViewGetResources = null;
        int recyclerViewGetResourcesGetIntegerOrientationVertical = 0;
        int recyclerViewGetResourcesGetIntegerLayoutManagerLinear = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // read viewModel
                viewModel = this.viewModel;


                if (viewModel != null) {
                    // read viewModel.getViewProvider()
                    viewModelViewProvider = viewModel.getViewProvider();
                    // read viewModel.getOptions()
                    viewModelOptions = viewModel.getOptions();
                }
        }
        // Resources are read only on a full rebind; otherwise both integers stay 0 and go unused,
        // because the setLayoutManager call has the same 0x2 guard.
        if ((dirtyFlags & 0x2L) != 0) {

                // read recyclerView.getResources()
                recyclerViewGetResources = this.recyclerView.getResources();
                // read recyclerView.getResources().getInteger(IntegerIds.layout_manager_linear)
                recyclerViewGetResourcesGetIntegerLayoutManagerLinear = recyclerViewGetResources.getInteger(com.example.AppResources.IntegerIds.layout_manager_linear);
                // read recyclerView.getResources().getInteger(IntegerIds.orientation_vertical)
                recyclerViewGetResourcesGetIntegerOrientationVertical
                    = recyclerViewGetResources.getInteger(com.example.AppResources.IntegerIds.orientation_vertical);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: after construction the flags are 2, so 2 & 0x2 runs this and 2 & 0x3 sets
            // the items; a later setViewModel leaves 1, so 1 & 0x2 is 0 and only the items are set
            // again.
            com.example.BindingAdapters.setLayoutManager(this.recyclerView, (java.lang.Integer)recyclerViewGetResourcesGetIntegerLayoutManagerLinear, recyclerViewGetResourcesGetIntegerOrientationVertical, 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model, null options and a null provider are passed.
            com.example.BindingAdapters.setItems(this.recyclerView, viewModelOptions, viewModelViewProvider);
        }
  }
}
