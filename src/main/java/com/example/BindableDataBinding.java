/*
 * Abstract data-binding base that holds an OrderDeliverVm in the bindable field model, which
 * subclasses assign in their setter and read when binding views.
 */
package com.example;

import androidx.databinding.Bindable;

public abstract class BindableDataBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected OrderDeliverVm model;

    protected BindableDataBinding(final java.lang.Object bindingComponent, final android.view.View root, final int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount
        );
    }

}
