/*
 * Abstract binding base with no views of its own, only a bindable SlotHeaderVm that subclasses
 * store and bind.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextStackBaseBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.example.SlotHeaderVm viewModel;

    protected TextStackBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
