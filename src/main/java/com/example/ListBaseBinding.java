package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base class for a binding that shows a single RecyclerView driven by a KitItemsViewModel.
 */
public abstract class ListBaseBinding extends ViewDataBinding {

    public final RecyclerView list;

    @Bindable
    protected KitItemsViewModel item;

    protected ListBaseBinding(final Object bindingComponent, final View root, final int localFieldCount, final RecyclerView list) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
    }
}
