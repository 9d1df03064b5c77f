/*
 * Declares the view handles of a page made of a coordinator layout, app bar, page header, title,
 * image, item list and footer, plus the bindable PageViewModel slot. PageListBinding finds these
 * views in the inflated layout and passes them to the constructor, which stores them unchanged and
 * forwards the root and its count of observed fields to ViewDataBinding.
 */
package com.example;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.welbevia.loki.widgets.atoms.LokiImageView;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.LokiFooter;
import com.welbevia.loki.widgets.components.LokiPageHeaderView;

public abstract class PageLayoutBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinator;
    public final LokiFooter footer;
    public final LokiPageHeaderView pageHeader;
    public final LokiTextView title;
    public final LokiImageView image;
    public final RecyclerView recyclerView;

    /**
     * Written by the subclass's setViewModel; executeBindings reads the LiveData fields, the image
     * and the item view provider from here.
     */
    @Bindable
    protected PageViewModel model;

    /**
     * localFieldCount is the number of observer slots the subclass uses; PageListBinding passes 3.
     */
    protected PageLayoutBinding(Object bindingComponent,
                                View view,
                                int localFieldCount,
                                AppBarLayout appBarLayout,
                                CoordinatorLayout coordinatorLayout,
                                LokiFooter lokiFooter,
                                LokiPageHeaderView lokiPageHeaderView,
                                LokiTextView lokiTextView,
                                LokiImageView lokiImageView,
                                RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.appBar = appBarLayout;
        this.coordinator = coordinatorLayout;
        this.footer = lokiFooter;
        this.pageHeader = lokiPageHeaderView;
        this.title = lokiTextView;
        this.image = lokiImageView;
        this.recyclerView = recyclerView;
    }

}
