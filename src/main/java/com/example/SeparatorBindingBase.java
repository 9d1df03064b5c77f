/*
 * Abstract base holding the bindable SeparatorModel that SeparatorBinding.setModel assigns. It
 * declares no view fields and passes its constructor arguments straight to ViewDataBinding.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SeparatorBindingBase extends ViewDataBinding {
    // variables
    @Bindable
    protected SeparatorModel model;

    protected SeparatorBindingBase(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
