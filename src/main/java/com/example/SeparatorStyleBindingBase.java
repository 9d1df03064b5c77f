/*
 * Abstract base holding the bindable SeparatorStyleModel that SeparatorStyleBinding.setModel
 * assigns. It has no view fields and forwards its constructor arguments to ViewDataBinding.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SeparatorStyleBindingBase extends ViewDataBinding {
    // variables
    @Bindable
    protected SeparatorStyleModel model;

    protected SeparatorStyleBindingBase(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
