/*
 * Holds the bindable SkuItemVm model for a product info layout and exposes no views; the setter is
 * left to subclasses.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ProductInfoBindingBase extends ViewDataBinding {

    @Bindable
    protected SkuItemVm model;

    protected ProductInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
