/*
 * Abstract binding base that holds only the bindable IconModel; it declares no views and passes
 * the local field count straight through.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IconBindingBase extends ViewDataBinding {

  // variables
  @Bindable protected IconModel model;

  protected IconBindingBase(Object bindingCom, View root, int localFieldCount
      ) {
    super(bindingCom, root, localFieldCount);
  }

}
