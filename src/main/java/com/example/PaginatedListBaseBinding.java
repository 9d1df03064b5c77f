/*
 * Declares the container, separator and paginated list view handles plus a bindable LeadListingVm
 * slot for PaginatedListBinding to fill. The constructor stores the views it receives and forwards
 * the binding component, root and observable field count to ViewDataBinding.
 */
package com.example;

import android.extensions.UCPaginatedList;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PaginatedListBaseBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final View separator;
    public final UCPaginatedList paginatedList;

    /**
     * Written by the subclass's setViewModel.
     */
    @Bindable
    protected LeadListingVm viewModel;

    protected PaginatedListBaseBinding(Object bindingComponent,
                                       View view,
                                       int localFieldCount,
                                       LinearLayout container,
                                       View separator,
                                       UCPaginatedList paginatedList) {
        super(bindingComponent, view, localFieldCount);
        this.container = container;
        this.separator = separator;
        this.paginatedList = paginatedList;
    }

}
