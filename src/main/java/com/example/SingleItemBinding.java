/*
 * Abstract binding base with no views of its own that keeps a TextViewModel in mModel for a
 * subclass such as TextOnlyBindingImpl to bind.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SingleItemBinding extends ViewDataBinding {
  @Bindable
  protected TextViewModel mModel;

  protected SingleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
