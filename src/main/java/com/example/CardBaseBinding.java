/*
 * Declares the card view handle and the bindable item slot that CardBinding fills in; the subclass
 * passes the card found in the layout to this constructor and writes item from its setItem.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.components.FlatBoldCardView;

public abstract class CardBaseBinding extends ViewDataBinding {
    public final FlatBoldCardView card;

    @Bindable
    protected KitVerifiedVm item;

    protected CardBaseBinding(Object bindingComponent, View view, int localFieldCount,
                              FlatBoldCardView card) {
        super(bindingComponent, view, localFieldCount);
        this.card = card;
    }

}
