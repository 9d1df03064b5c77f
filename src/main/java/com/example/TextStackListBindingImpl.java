/*
 * Resolves the heading TextStack and the RecyclerView of a list layout by id and binds nothing to
 * them. The dirty-flag methods still follow the usual contract: invalidateAll marks 0x1 and
 * requests a rebind, and executeBindings only clears the flags.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.components.TextStack;

public class TextStackListBindingImpl extends TextStackListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Both exposed views are found by id at indexes 1 and 2; the root ConstraintLayout is index 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.heading_text_stack, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
  }
  @NonNull
  private final ConstraintLayout contentLayout;

  private long mDirtyFlags = 0xffffffffffffffffL;
  public TextStackListBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the size of the bindings array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TextStackListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 LiveData slots, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (TextStack) bindings[1]
        , (RecyclerView) bindings[2]
        );
    // setTag(null) is applied only to the root, because the other two views were found by id.
    this.contentLayout = (ConstraintLayout) bindings[0];
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is all this pass does; hasPendingBindings then returns false until
    // invalidateAll runs again.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
