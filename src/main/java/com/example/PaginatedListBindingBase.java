/*
 * Abstract base that holds the paginated list view reference, fixed at construction, and a
 * bindable order list view model field that subclasses set and read when binding.
 */
package com.example;

import android.extensions.UCPaginatedList;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PaginatedListBindingBase extends ViewDataBinding {
    @Bindable
    protected OrderListViewModel viewModel;

    public final UCPaginatedList paginatedList;

    protected PaginatedListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            UCPaginatedList paginatedList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paginatedList = paginatedList;
    }
}
