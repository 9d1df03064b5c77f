/*
 * Holds the bound GenericEditTextVm for a layout whose only bound view is its root; the subclass
 * does the binding work.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class EditTextBinding extends ViewDataBinding {


    @Bindable
    protected GenericEditTextVm viewModel;

    protected EditTextBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
