/*
 * Base for layouts whose only bound view is a LinearLayout container fed by a HeadDetailViewModel.
 * Subclasses resolve the container and must implement setViewModel, as HeadDetailCardBindingImpl
 * does.
 */
package com.example;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;

  @Bindable
  protected HeadDetailViewModel mViewModel;

  protected LinearContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setViewModel(@Nullable HeadDetailViewModel viewModel);
}
