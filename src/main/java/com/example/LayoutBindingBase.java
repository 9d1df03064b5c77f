/*
 * Abstract data-binding base that only declares the bindable TextStackViewModel model, for a
 * subclass to assign and read.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBindingBase extends ViewDataBinding {
  @Bindable
  protected TextStackViewModel model;

  protected LayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
