/*
 * Binds an ItemListViewModel to a title text view and a RecyclerView inside a linear layout root.
 * No model property is observed, because onFieldChange returns false for every field. Views
 * therefore change only when setModel or invalidateAll sets a dirty bit and requests a rebind.
 * executeBindings reads the title, view provider and items from the model and hands the list to
 * BindingAdapters.setItems. The layout manager is configured only for the initial-binding bit.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import widget.UCTextView;

public class ItemListBinding extends ListLayoutBinding {

  private final LinearLayout rootLayout;

  @Nullable private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable private static final SparseIntArray viewIdMap = null;

  // 0x1: model changed, 0x2: initial binding
  private long dirtyFlags = -1L;

  public ItemListBinding(DataBindingComponent bindingCom, View root) {
    // Three tagged views: 0 is the root layout, 1 the title and 2 the recycler view.
    this(bindingCom, root, ViewDataBinding.mapBindings(bindingCom, root, 3, includedLayouts, viewIdMap));
  }
  private ItemListBinding(DataBindingComponent bindingCom, View root, Object[] bindings) {
    // Zero local fields, so nothing on the model is observed.
    super(bindingCom, root, 0, ((RecyclerView) bindings[2]), ((UCTextView) bindings[1]));
    this.recyclerView.setTag(null);
    this.rootLayout = ((LinearLayout) bindings[0]);
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.model == variableId) {
      setModel(((ItemListViewModel) variable));
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable ItemListViewModel model) {
    this.model = model;
    synchronized(this) {
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String modelTitle = null;
    List<ClosableViewModel> modelItems = null;
    ItemListViewModel model = this.model;
    ViewProvider2 modelViewProvider = null;

    // With a null model, the title, items and provider stay null and are still passed to the
    // adapters below.
    if ((dirtyFlags & 0x3L) != 0) {



        if (model != null) {
          modelTitle = model.getTitle();
          modelViewProvider = model.getViewProvider();
          modelItems = model.getItems();
        }
    }
    // Only the 0x2 bit reaches this block. After setModel, dirtyFlags is 0x1 and 0x1 & 0x2 = 0, so
    // the layout manager is set once per invalidateAll, not on each model change.
    if ((dirtyFlags & 0x2L) != 0) {
        // the list uses a vertical linear layout manager
        BindingAdapters.setLayoutManager(this.recyclerView, Integer.valueOf(this.recyclerView.getResources().getInteger(com.example.AppResources.IntegerIds.layout_manager_linear)), this.recyclerView.getResources().getInteger(com.example.AppResources.IntegerIds.orientation_vertical), 0);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        com.example.BindingAdapters.setItems(this.recyclerView, modelItems, modelViewProvider);
        TextViewBindingAdapter.setText(this.titleView, modelTitle);
    }
  }

  /**
   * Returns false for every field because no observable fields are registered.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
