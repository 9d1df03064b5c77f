/*
 * Abstract binding that exposes a RecyclerView, a title TextView and a UCToolbar, along with a
 * bindable ToolbarListVm. The constructor stores the three views, and a concrete subclass sets
 * viewModel and binds it to them.
 */
package com.example;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import widget.UCToolbar;

public abstract class ToolbarListBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final UCToolbar toolbar;
    @Bindable
    protected ToolbarListVm viewModel;

    protected ToolbarListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView titleView, UCToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }
}
