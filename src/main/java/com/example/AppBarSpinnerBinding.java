/*
 * Holds the view references shared by a layout with an app bar, page header, card and spinner,
 * plus the bindable view model that a concrete subclass stores and binds; the subclass constructor
 * supplies each view already cast from the inflated tree.
 */
package com.example;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.welbevia.loki.widgets.components.LokiPageHeaderView;

public abstract class AppBarSpinnerBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final LokiPageHeaderView pageHeader;

    public final CardView orderDetailCard;

    public final Spinner spinner;

    public final LinearLayout spinnerParentLayout;

    /**
     * OrderDetailBinding stores this in its setter and marks it dirty, so the next rebind reads
     * its LiveData values.
     */
    @Bindable
    protected OrderDetailViewModel viewModel;

    protected AppBarSpinnerBinding(Object bindingComponent, View view, int localFieldCount, AppBarLayout appBar, LokiPageHeaderView pageHeader, CardView orderDetailCard, Spinner spinner, LinearLayout spinnerParentLayout) {
        super(bindingComponent, view, localFieldCount);
        this.appBar = appBar;
        this.pageHeader = pageHeader;
        this.orderDetailCard = orderDetailCard;
        this.spinner = spinner;
        this.spinnerParentLayout = spinnerParentLayout;
    }

}
