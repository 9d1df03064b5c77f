/*
 * Holds the bindable FlatCardVm that FlatCardBinding2 sets and reads; its only view lives in the
 * subclass.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FlatCardBindingBase2 extends ViewDataBinding {

    protected FlatCardBindingBase2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Bindable
    protected FlatCardVm data;


}
