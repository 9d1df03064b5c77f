/*
 * Abstract binding for a tabbed page (app bar, coordinator, footer, page header, relative layout,
 * image, tab layout and view pager), with a ReviewKitViewModel held in the bindable mState field.
 * A subclass constructor passes in the views it has found, and they are stored as final public
 * fields, so callers reach the tab layout and pager directly.
 */
package com.example;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.welbevia.loki.widgets.atoms.LokiImageView;
import com.welbevia.loki.widgets.components.LokiFooter;
import com.welbevia.loki.widgets.components.LokiPageHeaderView;

public abstract class TabbedPageBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ReviewKitViewModel mState;

    // views
    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinator;
    public final LokiFooter footer;
    public final LokiPageHeaderView header;
    public final RelativeLayout parentLayout;
    public final LokiImageView image;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    /**
     * The observed-field count goes to ViewDataBinding first, where it sizes the LiveData slots;
     * then each view is stored in the order given.
     */
    protected TabbedPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , CoordinatorLayout coordinator
        , LokiFooter footer
        , LokiPageHeaderView header
        , RelativeLayout parentLayout
        , LokiImageView image
        , TabLayout tabLayout
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.footer = footer;
        this.header = header;
        this.parentLayout = parentLayout;
        this.image = image;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
