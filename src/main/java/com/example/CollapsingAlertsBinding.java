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

/**
 * Binding for an alerts screen with a collapsing header, urgent and all-alerts lists, filters and
 * an empty state.
 */
public abstract class CollapsingAlertsBinding extends ViewDataBinding {
    public final LinearLayout allAlertsHeader;
    public final LokiImageView allAlertsImage;
    public final LokiTextView allAlertsTitle;
    public final AppBarLayout appBar;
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
     * Parameter order differs from field order; the subclass must pass each view in this exact
     * order or fields receive the wrong views.
     */
    protected CollapsingAlertsBinding(Object obj, View view, int i, LinearLayout linearLayout, LokiImageView lokiImageView, LokiTextView lokiTextView, AppBarLayout appBarLayout, RecyclerView recyclerView, LokiPageHeaderView lokiPageHeaderView, LokiImageView lokiImageView2, LokiTextView lokiTextView2, RecyclerView recyclerView2, CoordinatorLayout coordinatorLayout, CollapsingToolbarLayout collapsingToolbarLayout, LinearLayout linearLayout2, LokiImageView lokiImageView3, RecyclerView recyclerView3, LokiTextView lokiTextView3) {
        super(obj, view, i);
        this.allAlertsHeader = linearLayout;
        this.allAlertsImage = lokiImageView;
        this.allAlertsTitle = lokiTextView;
        this.appBar = appBarLayout;
        this.campaignRecyclerView = recyclerView;
        this.pageHeader = lokiPageHeaderView;
        this.emptyStateImage = lokiImageView2;
        this.emptyStateText = lokiTextView2;
        this.filtersRecyclerView = recyclerView2;
        this.coordinatorRoot = coordinatorLayout;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.container = linearLayout2;
        this.urgentAlertsImage = lokiImageView3;
        this.recyclerView = recyclerView3;
        this.urgentAlertsTitle = lokiTextView3;
    }
}
