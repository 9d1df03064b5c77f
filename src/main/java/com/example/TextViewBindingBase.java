/*
 * Abstract binding base that holds one UCTextView, fixed at construction, and a protected
 * DocFieldViewModel field, marked @Bindable so BR.viewModel can name it.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.UCTextView;

public abstract class TextViewBindingBase extends ViewDataBinding {
    @NonNull
    public final UCTextView text;

    protected TextViewBindingBase(Object bindingComponent, View root, int localFieldCount
            , UCTextView text
    ) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
    }

    @Bindable
    protected DocFieldViewModel viewModel;
}
