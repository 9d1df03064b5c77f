/*
 * Abstract binding for a screen with a toolbar and a paginated list. It keeps both views and a
 * bindable LeadsSummaryFragmentVm, which ListToolbarBindingImpl sets through setItem and pushes
 * into the views.
 */
package com.example;

import android.extensions.UCPaginatedList;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.UCToolbar;

public abstract class ListToolbarBinding extends ViewDataBinding {
    
    @Bindable
    protected LeadsSummaryFragmentVm data;
    
    public final UCPaginatedList list;

    public final UCToolbar toolbar;

    protected ListToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , UCPaginatedList list, UCToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.toolbar = toolbar;
    }
    
    
}
