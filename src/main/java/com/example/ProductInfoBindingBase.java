package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the SKU item layout (card, badge title and item info): its SkuItemVm.
 */
public abstract class ProductInfoBindingBase extends ViewDataBinding {
    @Bindable
    protected SkuItemVm model;

    protected ProductInfoBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
