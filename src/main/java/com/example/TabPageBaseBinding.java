/*
 * Holds the view references of a tabbed page layout, including the app bar, header, image, tab
 * layout and view pager, plus its bindable view model. The constructor passes the binding
 * component, root and slot count to ViewDataBinding and stores the views as given; all data
 * binding is left to the subclass.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.welbevia.loki.widgets.atoms.LokiImageView;
import com.welbevia.loki.widgets.components.LokiPageHeaderView;

public abstract class TabPageBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final LokiPageHeaderView pageHeader;
    @NonNull
    public final LokiImageView image;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected com.example.OrderHistoryVm mViewModel;

    protected TabPageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, CoordinatorLayout coordinatorLayout, View divider, LokiPageHeaderView pageHeader, LokiImageView image, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.coordinatorLayout = coordinatorLayout;
        this.divider = divider;
        this.pageHeader = pageHeader;
        this.image = image;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
