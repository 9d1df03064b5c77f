/*
 * Holds references to the views of a collapsing alerts screen together with a @Bindable
 * AlertsViewModel. The views include an app bar, a page header, an empty-state image and text,
 * headers for urgent and all alerts, and three RecyclerView lists. A subclass locates the views
 * and passes them to the constructor, which only stores them.
 */
package com.example;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.welbevia.loki.widgets.atoms.LokiImageView;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.LokiPageHeaderView;

public abstract class CollapsingAlertsBinding extends ViewDataBinding {
    public final LinearLayout allAlertsHeader;
    public final LokiImageView allAlertsImage;
    public final LokiTextView allAlertsTitle;
    public final AppBarLayout appBar;
    /**
     * campaignRecyclerView, filtersRecyclerView and recyclerView are three separate lists;
     * recyclerView is filled from the alertsList parameter.
     */
    public final RecyclerView campaignRecyclerView;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final LinearLayout container;
    public final CoordinatorLayout coordinatorRoot;
    public final LokiImageView emptyStateImage;
    public final LokiTextView emptyStateText;
    public final RecyclerView filtersRecyclerView;
    public final LokiPageHeaderView pageHeader;
    public final RecyclerView recyclerView;
    public final LokiImageView urgentAlertsImage;
    public final LokiTextView urgentAlertsTitle;
    @Bindable
    protected AlertsViewModel model;

    /**
     * The parameters come in a different order from the field declarations; for example,
     * pageHeaderView follows campaignList. Callers must therefore match arguments to this
     * signature, not to the field list. Each argument is stored unchanged.
     */
    protected CollapsingAlertsBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout allAlertsHeaderLayout, LokiImageView allAlertsImageView, LokiTextView allAlertsTitleView, AppBarLayout appBarLayout, RecyclerView campaignList, LokiPageHeaderView pageHeaderView, LokiImageView emptyStateImageView, LokiTextView emptyStateTextView, RecyclerView filtersList, CoordinatorLayout coordinatorLayout, CollapsingToolbarLayout collapsingToolbarLayout, LinearLayout containerLayout, LokiImageView urgentAlertsImageView, RecyclerView alertsList, LokiTextView urgentAlertsTitleView) {
        super(bindingComponent, view, localFieldCount);
        this.allAlertsHeader = allAlertsHeaderLayout;
        this.allAlertsImage = allAlertsImageView;
        this.allAlertsTitle = allAlertsTitleView;
        this.appBar = appBarLayout;
        this.campaignRecyclerView = campaignList;
        this.pageHeader = pageHeaderView;
        this.emptyStateImage = emptyStateImageView;
        this.emptyStateText = emptyStateTextView;
        this.filtersRecyclerView = filtersList;
        this.coordinatorRoot = coordinatorLayout;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.container = containerLayout;
        this.urgentAlertsImage = urgentAlertsImageView;
        this.recyclerView = alertsList;
        this.urgentAlertsTitle = urgentAlertsTitleView;
    }
}
