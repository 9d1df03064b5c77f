/*
 * Binds an ImagePreviewVm to one ImageView by passing the view model's image model to bindImage.
 * Nothing is observed, so the image is only written after setViewModel or invalidateAll marks
 * mDirtyFlags and executeBindings runs.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalneLia.model.ImageModel;

public class ImageBindingImpl extends ImageBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final LinearLayout container;

  /**
   * Bits: 0x1 view model replaced, 0x2 full refresh. It starts as all ones until the constructor's
   * invalidateAll sets 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  public ImageBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 LiveData slots, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        );
    this.imageView.setTag(null);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ImagePreviewVm) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable ImagePreviewVm ViewModel) {
    this.mViewModel = ViewModel;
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ImageModel imageModel = null;
    ImagePreviewVm viewModel = mViewModel;

    // getImageModel is a plain getter. A changed image model inside the same view model is not
    // shown until setViewModel or invalidateAll runs again, and with no view model bindImage
    // receives null.
    if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
      imageModel = viewModel.getImageModel();
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.bindImage(this.imageView, imageModel);
    }
  }
}
