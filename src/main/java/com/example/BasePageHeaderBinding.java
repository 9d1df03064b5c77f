/*
 * Holds the PageViewModel variable and the app bar, page header, tab layout and view pager
 * references for the page header layout, all set once through the constructor from the subclass's
 * bindings array.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.welbevia.loki.widgets.components.LokiPageHeaderView;

public abstract class BasePageHeaderBinding extends ViewDataBinding {

    @Bindable
    protected PageViewModel viewModel;
    // views
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LokiPageHeaderView pageHeader;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * PageHeaderTabsBinding passes a localFieldCount of 1, for its single header LiveData slot.
     */
    protected BasePageHeaderBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , AppBarLayout appBar
        , LokiPageHeaderView pageHeader
        , TabLayout tabLayout
        , ViewPager viewPager) {
            super(bindingComponent, root, localFieldCount);
            this.appBar = appBar;
            this.pageHeader = pageHeader;
            this.tabLayout = tabLayout;
            this.viewPager = viewPager;
    }
}
