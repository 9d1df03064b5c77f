/*
 * Abstract base that holds the seven view references of the product-detail header and pager, all
 * public and final and set once from the subclass constructor, together with the bindable view
 * model field. The subclass binds values into the title, subtitle, icon and progress views. The
 * separator, tab layout and view pager are only held here, and the binding writes nothing to them.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welbevia.loki.widgets.atoms.LokiCircularProgressBar;
import com.welbevia.loki.widgets.atoms.LokiIconView;
import com.welbevia.loki.widgets.atoms.LokiSeparator;
import com.welbevia.loki.widgets.atoms.LokiTextView;

public abstract class TabbedPagerBindingBase extends ViewDataBinding {
    @Bindable
    protected ProductDetailBottomSheetVm viewModel;

    public final LokiTextView titleText;
    public final LokiSeparator separator;
    public final LokiIconView iconView;
    public final TabLayout tabLayout;
    public final LokiCircularProgressBar progressBar;
    public final LokiTextView subtitleText;
    public final ViewPager viewPager;

    protected TabbedPagerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LokiTextView titleText, LokiSeparator separator, LokiIconView iconView,
            TabLayout tabLayout, LokiCircularProgressBar progressBar,
            LokiTextView subtitleText, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.separator = separator;
        this.iconView = iconView;
        this.tabLayout = tabLayout;
        this.progressBar = progressBar;
        this.subtitleText = subtitleText;
        this.viewPager = viewPager;
    }
}
