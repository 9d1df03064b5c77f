/*
 * Abstract data-binding base that stores the bindable ItemOrderVm model, which FlatCardBinding3
 * assigns in setModel and reads in executeBindings.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CardBindingBase2 extends ViewDataBinding {

    @Bindable
    protected ItemOrderVm model;

    protected CardBindingBase2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
