/*
 * Holds the six views of the scanner layout in public final fields, plus the @Bindable ScanItemVm,
 * as an abstract base for ScannerLayoutBinding. That subclass locates and casts the views and
 * passes them to the protected constructor. Its setViewModel writes viewModel and announces the
 * change.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;

/**
 * Generated superclass of {@see ScannerLayoutBinding}
 *
 * @hide
 */
public abstract class ViewBindingBase extends androidx.databinding.ViewDataBinding {
    
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final com.welbevia.loki.widgets.components.FlatActionCardView card;
    public final com.welbevia.loki.widgets.components.LokiPageHeaderView header;
    public final android.widget.RelativeLayout parentLayout;
    public final android.widget.FrameLayout scanner;
    /**
     * ScannerLayoutBinding.setViewModel is the writer of this field.
     */
    @Bindable
    protected com.example.ScanItemVm viewModel;
    
    /**
     * _localFieldCount reaches ViewDataBinding as the number of watched slots, and
     * ScannerLayoutBinding passes 1.
     */
    protected ViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , com.welbevia.loki.widgets.components.FlatActionCardView card
        , com.welbevia.loki.widgets.components.LokiPageHeaderView header
        , android.widget.RelativeLayout parentLayout
        , android.widget.FrameLayout scanner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.coordinatorLayout = coordinatorLayout;
        this.card = card;
        this.header = header;
        this.parentLayout = parentLayout;
        this.scanner = scanner;
    }

}
