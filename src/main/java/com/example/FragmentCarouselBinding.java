/*
 * Binds a layout holding an icon view and a carousel to a CarouselViewModel, with no view taking a
 * value from the model. The model is only stored, nothing is observed, and executeBindings only
 * clears the dirty flags. The views are reached through the carousel and iconView fields of
 * CarouselLayoutBinding.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.atoms.LokiIconView;

import widget.carousel_view.CarouselView;

public class FragmentCarouselBinding extends CarouselLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  /**
   * The icon view and carousel are found by id into slots 1 and 2; slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.loki_icon_view, 1);
    sViewsWithIds.put(R.id.carousel, 2);
  }

  // views
  @NonNull private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1;

  public FragmentCarouselBinding(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds));
  }

  private FragmentCarouselBinding(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes the carousel first, so slot 2 is passed before slot 1.
    super(
        bindingComponent,
        root,
        0,
        (CarouselView) bindings[2],
        (LokiIconView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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

  @SuppressWarnings("unchecked")
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((CarouselViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the model without setting a dirty bit or requesting a rebind, so nothing on screen
   * follows from it.
   */
  public void setViewModel(@Nullable CarouselViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public void executeBindings() {
    // The only work of a pass is clearing the flags, so that hasPendingBindings turns false.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
