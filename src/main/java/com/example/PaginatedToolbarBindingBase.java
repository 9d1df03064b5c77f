/*
 * Abstract base that holds the paginated list and toolbar view references, both fixed at
 * construction. It also holds a bindable order history view model field that subclasses assign and
 * read during binding.
 */
package com.example;

import android.extensions.UCPaginatedList;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.UCToolbar;

public abstract class PaginatedToolbarBindingBase extends ViewDataBinding {
    @Bindable
    protected OrderHistoryViewModel viewModel;

    public final UCPaginatedList paginatedList;
    public final UCToolbar toolbar;

    protected PaginatedToolbarBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            UCPaginatedList paginatedList, UCToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paginatedList = paginatedList;
        this.toolbar = toolbar;
    }
}
