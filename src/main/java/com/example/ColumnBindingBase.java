/*
 * Abstract data-binding base holding a bindable OrderDelayVm column field; its constructor only
 * forwards its arguments to ViewDataBinding.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ColumnBindingBase extends ViewDataBinding {

    @Bindable
    protected OrderDelayVm column;

    protected ColumnBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
