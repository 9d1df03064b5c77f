package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.UCCustomButton;

/**
 * Base for single-button bindings driven by a PaymentButtonVm. The button comes from the
 * subclass's view mapping.
 */
public abstract  class ButtonModelBaseBinding extends ViewDataBinding {
    public final UCCustomButton button;

    @Bindable
    protected PaymentButtonVm model;

    protected ButtonModelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , UCCustomButton button
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

}
