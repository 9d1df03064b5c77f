/*
 * Abstract base holding a RecyclerView and a title view for a layout bound to an
 * ItemListViewModel; the views arrive already located by the caller.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import widget.UCTextView;

public abstract class ListLayoutBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final UCTextView titleView;

  /**
   * Bindable view model for recyclerView and titleView; no setter is declared at this level.
   */
  @Bindable
  protected ItemListViewModel model;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observed field ids a
   * subclass may register.
   */
  protected ListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, UCTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }
}
