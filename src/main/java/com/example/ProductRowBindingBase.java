/*
 * Holds the thirteen view references of the cart summary layout and the bindable
 * CartSummaryFragmentVM that ProductRowBinding reads during executeBindings. The constructor hands
 * the observed-slot count to ViewDataBinding and stores each widget in a public final field. Its
 * parameter order differs from the field order, with dividerView declared first but passed last,
 * so a subclass must pass views by parameter position.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.atoms.LokiIconView;
import com.welbevia.loki.widgets.atoms.LokiSeparator;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.LokiFooter;

public abstract class ProductRowBindingBase extends ViewDataBinding {
  public final View dividerView;

  public final LokiIconView iconView;

  public final LokiTextView labelView;

  public final LokiTextView actionView;

  public final LokiTextView titleView;

  public final LokiTextView subtitleView;

  public final LokiTextView priceView;

  public final LokiTextView ratingView;

  public final LokiTextView countView;

  public final LokiTextView addressView;

  public final LokiFooter footerView;

  public final LokiSeparator separatorView;

  public final RecyclerView recyclerView;

  /**
   * Protected so that ProductRowBinding.setViewModel can assign it before it notifies BR.viewModel
   * and requests a rebind.
   */
  @Bindable
  protected CartSummaryFragmentVM viewModel;

  protected ProductRowBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LokiIconView iconView, LokiTextView titleView, LokiTextView subtitleView,
      LokiTextView priceView, LokiTextView ratingView, LokiTextView countView,
      LokiTextView addressView, LokiFooter footerView, LokiSeparator separatorView,
      RecyclerView recyclerView, LokiTextView labelView, LokiTextView actionView, View dividerView) {
    // _localFieldCount is the number of LiveData slots the subclass can register;
    // ProductRowBinding passes 6.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.iconView = iconView;
    this.labelView = labelView;
    this.actionView = actionView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.ratingView = ratingView;
    this.countView = countView;
    this.addressView = addressView;
    this.footerView = footerView;
    this.separatorView = separatorView;
    this.recyclerView = recyclerView;
  }
}
