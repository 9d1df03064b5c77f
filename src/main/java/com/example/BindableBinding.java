/*
 * Abstract data-binding base whose only bindable state is a protected item-product view model that
 * subclasses read when they bind.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BindableBinding extends ViewDataBinding {

    @Bindable
    protected ItemProductVm viewModel;

    protected BindableBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
