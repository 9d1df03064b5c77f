/*
 * Binds a layout holding a footer and an image view, with no variables and no observed data.
 * Construction maps the views into three slots, and the dirty-flag methods only track whether the
 * single pending full pass has run; that pass binds nothing.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FooterImageBindingImpl extends FooterImageBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to indexes in the array that mapBindings fills: preview_image to 1,
   * confirm_camera_footer to 2, while slot 0 holds the outer ConstraintLayout.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.preview_image, 1);
    sViewsWithIds.put(R.id.confirm_camera_footer, 2);
  }
  // views
  private final ConstraintLayout contentLayout;
  // state variables
  private long dirtyFlags = -1;

  public FooterImageBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FooterImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is zero, so no LiveData is observed and onFieldChange is never given
    // anything to handle; slot 2 becomes footer and slot 1 becomes imageView.
    super(bindingComponent, root, 0, (com.welbevia.loki.widgets.components.LokiFooter) bindings[2], (android.widget.ImageView) bindings[1]);
    this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    // Taking and clearing the flags under the lock ends the pending state; no view receives any
    // value afterwards.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
