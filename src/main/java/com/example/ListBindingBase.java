/*
 * Abstract base for ListCardsBinding that holds three bound views (a title text, an action card
 * and a list card) plus the EventItemVm they display. The views are assigned once in the
 * constructor and exposed as final public fields. The view model field is assigned by the
 * subclass's setViewModel.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.ListActionCardView;
import com.welbevia.loki.widgets.components.ListCardView;

public abstract class ListBindingBase extends ViewDataBinding {
    @NonNull
    public final LokiTextView lokiTitle;
    @NonNull
    public final ListActionCardView actionCard;
    @NonNull
    public final ListCardView listCard;

    /**
     * The views arrive already cast, in the order title, action card, list card, whatever their
     * indexes were in the mapped bindings array.
     */
    protected ListBindingBase(Object bindingComponent, View root, int localFieldCount
            , LokiTextView lokiTitle
            , ListActionCardView actionCard
            , ListCardView listCard
    ) {
        super(bindingComponent, root, localFieldCount);
        this.lokiTitle = lokiTitle;
        this.actionCard = actionCard;
        this.listCard = listCard;
    }

    @Bindable
    protected EventItemVm viewModel;
}
