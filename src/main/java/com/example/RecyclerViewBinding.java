/*
 * Abstract data-binding base exposing a RecyclerView and an items view model; a concrete layout
 * binding hands in the RecyclerView it maps from the inflated layout.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    @Bindable
    protected ItemsViewModel viewModel;

    protected RecyclerViewBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
