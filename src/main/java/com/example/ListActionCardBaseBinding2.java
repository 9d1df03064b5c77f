/*
 * Abstract binding base that holds one ListActionCardView and a bindable SlotItemVm, which
 * subclasses read when they bind.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListActionCardBaseBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final com.welbevia.loki.widgets.components.ListActionCardView card;
    // variables
    @Bindable
    protected com.example.SlotItemVm viewModel;

    /**
     * The card reference is final and is assigned once, after the ViewDataBinding constructor has
     * run.
     */
    protected ListActionCardBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.welbevia.loki.widgets.components.ListActionCardView card
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
    }
}
