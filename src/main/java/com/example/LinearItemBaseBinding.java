/*
 * Abstract data-binding base that holds a WidgetInputVm as the bindable item, for a subclass
 * binding to store and read.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

abstract public class LinearItemBaseBinding extends ViewDataBinding {
  @Bindable
  protected WidgetInputVm mItem;

  protected LinearItemBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
