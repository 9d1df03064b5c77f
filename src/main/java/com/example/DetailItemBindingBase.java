/*
 * Holds only the bindable detail item; the views live in the subclass, which sets and reads this
 * field.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DetailItemBindingBase extends ViewDataBinding {
    @Bindable
    protected DetailItem detail;

    protected DetailItemBindingBase(Object _bindingComponent, View _root,
                                    int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
