/*
 * Declares the footer, page header, tab strip and view pager of a tabbed screen, plus the
 * JobManagementVM field that a subclass binds.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welbevia.loki.widgets.components.LokiFooter;
import com.welbevia.loki.widgets.components.LokiPageHeaderView;

public abstract class TabPagerBinding extends ViewDataBinding {

    @NonNull
    public final LokiFooter footer;

    @NonNull
    public final LokiPageHeaderView pageHeader;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    // variables
    @Bindable
    protected JobManagementVM viewModel;

    protected TabPagerBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount, final LokiFooter footer,
                              final LokiPageHeaderView pageHeader, final TabLayout tabLayout, final ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.footer = footer;
        this.pageHeader = pageHeader;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;

    }

}
