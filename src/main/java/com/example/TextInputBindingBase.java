/*
 * Abstract base for TextInputBinding that holds the UCTextInputLayout passed in by the subclass
 * constructor and the TextFieldItemVm field, marked @Bindable so BR.viewModel can name it.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.UCTextInputLayout;

public abstract class TextInputBindingBase extends ViewDataBinding {
    @NonNull
    public final UCTextInputLayout input;

    protected TextInputBindingBase(Object bindingComponent, View root, int localFieldCount
            , UCTextInputLayout input
    ) {
        super(bindingComponent, root, localFieldCount);
        this.input = input;
    }

    @Bindable
    protected TextFieldItemVm viewModel;
}
