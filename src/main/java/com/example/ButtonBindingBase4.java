/*
 * Abstract data-binding base that holds only the bindable LoadMoreVm model, which
 * ItemLoadMoreBinding assigns and then applies to its button.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBindingBase4 extends ViewDataBinding {
  @Bindable
  protected LoadMoreVm model;

  protected ButtonBindingBase4(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
