/*
 * Abstract binding for a tabbed screen with a toolbar, tab layout, view pager, progress bar,
 * divider and checkout cart button. It also holds a bindable CartVm whose LiveData the subclass
 * uses to drive the views' visibility and enablement.
 */
package com.example;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welbevia.widgets.UCTabLayout;

import widget.CheckoutCartButtonView;
import widget.UCToolbar;

public abstract class TabbedContentBinding extends ViewDataBinding {
  public final CheckoutCartButtonView checkoutButton;

  public final View divider;

  public final ProgressBar progressBar;

  public final UCTabLayout tabLayout;

  public final UCToolbar toolbar;

  public final ViewPager viewPager;

  /**
   * Written only through setState, which the subclass implements by marking the state dirty and
   * requesting a rebind.
   */
  @Bindable
  protected CartVm state;

  protected TabbedContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckoutCartButtonView checkoutButton, View divider, ProgressBar progressBar,
      UCTabLayout tabLayout, UCToolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkoutButton = checkoutButton;
    this.divider = divider;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setState(CartVm state);
}
