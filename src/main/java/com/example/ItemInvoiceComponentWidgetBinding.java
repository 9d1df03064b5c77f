/*
 * Binds a layout whose only view is its LinearLayout root. setItem keeps a WidgetInputVm, while
 * executeBindings writes nothing to the view and only clears the pending flags that invalidateAll
 * sets.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemInvoiceComponentWidgetBinding extends LinearItemBaseBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private final LinearLayout rootLayout;

  // fields
  private long mDirtyFlags;

  public ItemInvoiceComponentWidgetBinding(DataBindingComponent bindingComponent,
      View root) {
    // The array size of 1 holds only the root, since there are no include or id maps.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemInvoiceComponentWidgetBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mDirtyFlags = -1L;
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
      // Any other id returns false. A value that is not a WidgetInputVm makes the cast throw
      // ClassCastException.
      setItem((WidgetInputVm) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setItem(WidgetInputVm Item) {
    // Stores the model in the base field without setting a dirty bit or requesting a rebind.
    this.mItem = Item;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields were reserved, so every slot reports no change.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock is what lets hasPendingBindings return false
      // after a pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
