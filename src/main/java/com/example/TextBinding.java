/*
 * Holds the bound GenericTextVm for a text layout; the subclass finds the views and applies the
 * text data model.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {


    @Bindable
    protected GenericTextVm viewModel;

    protected TextBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
