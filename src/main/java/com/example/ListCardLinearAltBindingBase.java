/*
 * Abstract base for the alternate linear list card binding. It exposes the heading text view and
 * list card as public non-null fields and holds the bindable VideoContentVm that the subclass's
 * setViewModel writes and executeBindings reads.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.ListCardView;

public abstract class ListCardLinearAltBindingBase extends ViewDataBinding {
    // views
    @NonNull
    public final LokiTextView titleView;
    @NonNull
    public final ListCardView cardView;

    // variables
    @Bindable
    protected VideoContentVm viewModel;

    protected ListCardLinearAltBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , LokiTextView titleView
        , ListCardView cardView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.cardView = cardView;
    }
}
