/*
 * Exposes a UCPaginatedList and a UCToolbar from an inflated layout along with a @Bindable
 * AlertNotificationActivityVm. The constructor stores the two views a subclass passes in and
 * leaves the binding to that subclass.
 */
package com.example;

import android.extensions.UCPaginatedList;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.UCToolbar;

public abstract class PaginatedToolbarBinding extends ViewDataBinding {
    public final UCPaginatedList paginatedList;
    public final UCToolbar toolbar;
    @Bindable
    protected AlertNotificationActivityVm model;

    protected PaginatedToolbarBinding(Object bindingComponent, View view, int localFieldCount, UCPaginatedList paginatedList, UCToolbar toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.paginatedList = paginatedList;
        this.toolbar = toolbar;
    }
}
