/*
 * Holds the bindable success card model that the success card binding assigns in setModel and
 * reads in executeBindings.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class OrderSuccessBindingBase extends ViewDataBinding {
  @Bindable
  protected SuccessCardVm model;

  protected OrderSuccessBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
