/*
 * Abstract data-binding base holding the bindable LokiCapacityWidgetVm model, which
 * ItemLokiCapacityWidgetBinding assigns in setModel and reads in executeBindings.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CapacityWidgetBindingBase extends ViewDataBinding {
  @Bindable
  protected LokiCapacityWidgetVm model;

  protected CapacityWidgetBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
