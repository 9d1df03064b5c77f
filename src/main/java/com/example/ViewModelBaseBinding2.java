/*
 * Abstract binding base that holds the bindable TextStackViewModel field subclasses bind from, and
 * forwards construction to ViewDataBinding.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract  class ViewModelBaseBinding2 extends ViewDataBinding {

    @Bindable
    protected TextStackViewModel viewModel;

    protected ViewModelBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
