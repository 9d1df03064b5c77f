/*
 * Abstract data-binding base that holds a MarginItemModel as the bindable view model, for a
 * subclass binding to store and read.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBaseBinding extends ViewDataBinding {

  @Bindable
  protected MarginItemModel mViewModel;

  protected ContentBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
