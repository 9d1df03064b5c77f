package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a RecyclerView and a CartListVm for a concrete binding, which supplies the view and
 * implements the model setter.
 */
public abstract class FragmentCartListBinding extends ViewDataBinding {
  @NonNull public final RecyclerView recyclerView;

  @Bindable protected CartListVm mViewModel;

  protected FragmentCartListBinding(
      Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract, so each subclass decides how a new model reaches the views.
   */
  public abstract void setViewModel(@Nullable CartListVm viewModel);
}
