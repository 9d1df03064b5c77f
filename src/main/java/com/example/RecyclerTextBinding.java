/*
 * Declares an abstract binding for a layout with a RecyclerView exposed as itemList and a
 * UCTextView exposed as emptyText, plus a bindable PolicyDetailVm set through setViewModel.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import widget.UCTextView;

public abstract class RecyclerTextBinding extends ViewDataBinding {

    @Bindable
    protected PolicyDetailVm viewModel;

    /**
     * The parameter text is stored as emptyText.
     */
    protected RecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  RecyclerView itemList, UCTextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemList = itemList;
        this.emptyText = text;
    }

    public abstract void setViewModel(PolicyDetailVm viewModel);

    public final RecyclerView itemList;
    public final UCTextView emptyText;
}
