/*
 * Base binding for a layout whose bound view is a RecyclerView, paired with a multi-choice list
 * view model that the subclass reads when binding.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected MultiChoiceListVm viewModel;

  protected AbstractRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract so callers typed to this base can assign the model without knowing the subclass.
   */
  public abstract void setViewModel(@Nullable MultiChoiceListVm viewModel);
}
