/*
 * Abstract binding base that holds a bindable MarginItemModel item state and forwards its
 * constructor arguments to ViewDataBinding.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract  class ItemStateBaseBinding extends ViewDataBinding {

    @Bindable
    protected MarginItemModel itemState;

    protected ItemStateBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
