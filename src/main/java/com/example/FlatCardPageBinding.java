/*
 * Abstract binding for a page made of an app bar, coordinator, flat action card, footer, page
 * header, relative layout and scanner frame, with a ScanKitItemsVm as its bindable view model. A
 * subclass constructor hands in each view, already found in the inflated tree, and the fields are
 * final, so the set of views stays fixed for the binding's life.
 */
package com.example;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.welbevia.loki.widgets.components.FlatActionCardView;
import com.welbevia.loki.widgets.components.LokiFooter;
import com.welbevia.loki.widgets.components.LokiPageHeaderView;

public abstract class FlatCardPageBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ScanKitItemsVm mViewModel;

    // views
    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinator;
    public final FlatActionCardView flatCard;
    public final LokiFooter footer;
    public final LokiPageHeaderView header;
    public final RelativeLayout parentLayout;
    public final FrameLayout scannerContainer;

    /**
     * Forwards the root and the observed-field count to ViewDataBinding before storing the views;
     * that count sizes the slots later used for LiveData registration.
     */
    protected FlatCardPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , CoordinatorLayout coordinator
        , FlatActionCardView flatCard
        , LokiFooter footer
        , LokiPageHeaderView header
        , RelativeLayout parentLayout
        , FrameLayout scannerContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.flatCard = flatCard;
        this.footer = footer;
        this.header = header;
        this.parentLayout = parentLayout;
        this.scannerContainer = scannerContainer;
    }
}
