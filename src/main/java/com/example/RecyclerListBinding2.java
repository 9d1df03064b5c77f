/*
 * Abstract base for a layout with a button, a RecyclerView and a text view bound to an
 * EditPackageItemVm; subclasses locate the views and implement setViewModel.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import widget.UCButton;
import widget.UCTextView;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
  public final UCButton actionButton;

  public final RecyclerView list;

  public final UCTextView emptyText;

  @Bindable
  protected EditPackageItemVm viewModel;

  protected RecyclerListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      UCButton actionButton, RecyclerView list, UCTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.list = list;
    this.emptyText = emptyText;
  }

  /**
   * BottomSheetEditPackageItemBinding implements this by storing the model, setting its dirty bit
   * and requesting a rebind.
   */
  public abstract void setViewModel(EditPackageItemVm viewModel);
}
