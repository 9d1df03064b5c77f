/*
 * Abstract base exposing the TextStack view as a public non-null field. It holds the bindable
 * DaySlotItemVm that TextStackBinding.setViewModel writes and executeBindings reads for the items,
 * the selected index and the click callback.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.components.TextStack;

public abstract class TextStackBindingBase extends ViewDataBinding {
    // views
    @NonNull
    public final TextStack textStack;

    // variables
    @Bindable
    protected DaySlotItemVm viewModel;

    protected TextStackBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextStack textStack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textStack = textStack;
    }
}
