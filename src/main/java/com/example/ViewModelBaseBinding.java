package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding that holds an ItemViewModel and no views.
 */
public abstract class ViewModelBaseBinding extends ViewDataBinding {
    @Bindable
    protected ItemViewModel viewModel;

    protected ViewModelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
