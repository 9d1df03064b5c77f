/*
 * Binds a layout with two icon-text views and an image view but no variables and no observed data;
 * its dirty-flag methods only track the one full pass, which binds nothing.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IconPairBindingImpl extends IconPairBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids map to slots in the array that mapBindings fills: preview_image 1, confirm 2, cancel 3;
   * slot 0 holds the outer ConstraintLayout.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.preview_image, 1);
    sViewsWithIds.put(R.id.confirm, 2);
    sViewsWithIds.put(R.id.cancel, 3);
  }
  // views
  private final ConstraintLayout contentLayout;
  // state variables
  private long dirtyFlags = -1;

  public IconPairBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private IconPairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // firstIcon receives slot 3 (the cancel id) and secondIcon slot 2 (the confirm id); with zero
    // observed fields, onFieldChange always answers false.
    super(bindingComponent, root, 0, (widget.IconTextView) bindings[3], (widget.IconTextView) bindings[2], (android.widget.ImageView) bindings[1]);
    this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Invalidation uses 0x1, the only flag bit, and replaces the initial -1 that kept
      // hasPendingBindings true.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Taking and clearing the flags under the lock ends the pending pass; nothing else is applied.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
