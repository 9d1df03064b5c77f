/*
 * Declares the list view of a single-list layout and the bound ItemListViewModel, and passes the
 * binding component, root and observed-field count to the base class before storing the list.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding exposing a single RecyclerView and holding one ItemListViewModel.
 */
public abstract class ListBinding2 extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    @Bindable
    protected ItemListViewModel viewModel;

    protected ListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView listView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }

}
