/*
 * Declares an abstract binding for a layout with a header divider, a RecyclerView item list, a
 * RelativeLayout and a title text as public final fields, plus a bindable OrdersListVm set through
 * setViewModel.
 */
package com.example;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import widget.UCTextView;

public abstract class RecyclerSectionBinding extends ViewDataBinding {

    @Bindable
    protected OrdersListVm viewModel;

    /**
     * The parameters divider, relative and title are stored as headerDivider, relativeContainer
     * and titleText.
     */
    protected RecyclerSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     View divider, RecyclerView itemList,
                                     RelativeLayout relative, UCTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerDivider = divider;
        this.itemList = itemList;
        this.relativeContainer = relative;
        this.titleText = title;
    }

    public abstract void setViewModel(OrdersListVm viewModel);

    public final View headerDivider;
    public final RecyclerView itemList;
    public final RelativeLayout relativeContainer;
    public final UCTextView titleText;
}
