/*
 * Holds the single ImageView of the image preview layout and the ImagePreviewVm bound to it; the
 * subclass resolves the view and writes the image.
 */
package com.example;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  @Bindable
  protected ImagePreviewVm mViewModel;

  protected ImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
