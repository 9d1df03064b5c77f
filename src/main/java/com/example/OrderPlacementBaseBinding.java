/*
 * Abstract base for ItemOrderPlacementBinding. It holds the bindable OrderPlacementVm field that
 * the subclass's setModel writes and its executeBindings reads, and it declares no views.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class OrderPlacementBaseBinding extends ViewDataBinding {
    @Bindable
    protected com.example.OrderPlacementVm mModel;

    protected OrderPlacementBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
