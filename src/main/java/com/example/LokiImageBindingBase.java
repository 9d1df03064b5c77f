/*
 * Abstract data-binding base declaring the bindable LokiImageVm model, which ItemLokiImageBinding
 * assigns in setModel and reads during executeBindings.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LokiImageBindingBase extends ViewDataBinding {
  @Bindable
  protected LokiImageVm model;

  protected LokiImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
