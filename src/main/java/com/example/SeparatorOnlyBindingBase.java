/*
 * Abstract base with no views or variables; it only forwards the binding component, root view and
 * local field count to ViewDataBinding.
 */
package com.example;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SeparatorOnlyBindingBase extends ViewDataBinding {
    protected SeparatorOnlyBindingBase(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
