/*
 * Holds a layout's single RecyclerView and a bindable ProductListVm. SingleListBinding supplies
 * the view and fills mViewModel through setViewModel.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {

  protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView recyclerView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
  public final RecyclerView recyclerView;

  @Bindable
  protected ProductListVm mViewModel;

}
