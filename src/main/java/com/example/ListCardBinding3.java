/*
 * Declares an abstract binding for a layout with one ListCardView, exposed as card, and a bindable
 * OrderTicketVm that implementations store and render through setViewModel.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.components.ListCardView;

public abstract class ListCardBinding3 extends ViewDataBinding {

    @Bindable
    protected OrderTicketVm viewModel;

    protected ListCardBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                               ListCardView listItemCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = listItemCard;
    }

    public abstract void setViewModel(OrderTicketVm viewModel);

    public final ListCardView card;
}
