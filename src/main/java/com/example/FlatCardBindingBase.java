/*
 * Abstract base for FlatCardBinding that holds the EventSchedulerHeaderVm field, marked @Bindable
 * so BR.viewModel can name it.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FlatCardBindingBase extends ViewDataBinding {


    protected FlatCardBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Bindable
    protected EventSchedulerHeaderVm viewModel;
}
