/*
 * Holds the view references of a card-style page layout, together with its bindable card view
 * model, for a concrete binding subclass to fill in. The constructor passes the binding component,
 * the root and the observable slot count on to ViewDataBinding, then stores each view it is given.
 * It binds no data itself; reading the model and updating views is left to the subclass.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.FlatBoldCardView;
import com.welbevia.loki.widgets.components.LokiFooter;
import com.welbevia.loki.widgets.components.LokiPageHeaderView;

public abstract class CardPageBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final FlatBoldCardView cardView;
    @NonNull
    public final LokiFooter footer;
    @NonNull
    public final View divider;
    @NonNull
    public final LokiPageHeaderView pageHeader;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LokiTextView textView;
    @Bindable
    protected com.example.CardViewModel mViewModel;

    protected CardPageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, CoordinatorLayout coordinatorLayout, FlatBoldCardView cardView, LokiFooter footer, View divider, LokiPageHeaderView pageHeader, RecyclerView recyclerView, LokiTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.coordinatorLayout = coordinatorLayout;
        this.cardView = cardView;
        this.footer = footer;
        this.divider = divider;
        this.pageHeader = pageHeader;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
