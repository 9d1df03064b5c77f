package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import widget.UCTextView;

public abstract class ListLayoutBinding extends ViewDataBinding {
  public final RecyclerView recycler;

  public final UCTextView headerText;

  /**
   * Bindable view model for recycler and headerText; no setter is declared at this level.
   */
  @Bindable
  protected ItemListViewModel viewModel;

  protected ListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, UCTextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.headerText = headerText;
  }
}
