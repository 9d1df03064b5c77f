/*
 * Holds the progress view and RecyclerView of a list layout, plus the bindable CongratsViewModel
 * that a concrete binding stores through its setter and reads in its bind pass.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContentBinding extends ViewDataBinding {
  @NonNull
  public final View progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected CongratsViewModel viewModel;

  protected ListContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View progressView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.recyclerView = recyclerView;
  }
}
