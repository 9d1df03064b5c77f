/*
 * Abstract base for ItemOrderRefundBinding. It holds the bindable OrderRefundVm field that the
 * subclass's setModel writes and its executeBindings reads.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CardAltBaseBinding extends ViewDataBinding {
    @Bindable
    protected com.example.OrderRefundVm mModel;

    protected CardAltBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
