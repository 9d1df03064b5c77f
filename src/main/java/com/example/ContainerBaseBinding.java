/*
 * Abstract data-binding base with a single bindable SpaceVm view model; subclasses supply the
 * layout's views and the binding logic.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBaseBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.example.SpaceVm viewModel;

    protected ContainerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
