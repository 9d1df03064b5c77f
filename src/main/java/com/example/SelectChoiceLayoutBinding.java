/*
 * Holds the eight views of a choice-selection page (app bar, coordinator, footer, card, header
 * text, divider, page header and RecyclerView) along with the bindable CartViewModel2. The
 * constructor only stores what a subclass passes.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.LokiPageHeaderView;
import com.welbevia.provider.welbevia_android_provider.auth.signup.SelectChoiceFooter;

public abstract class SelectChoiceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final SelectChoiceFooter footer;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LokiTextView headerText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LokiPageHeaderView pageHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected CartViewModel2 viewModel;

  /**
   * Parameter order differs from field order: dividerView, pageHeader and recyclerView come before
   * cardView and headerText, so a subclass must pass the views in this order, not in field order.
   */
  protected SelectChoiceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, SelectChoiceFooter footer,
      View dividerView, LokiPageHeaderView pageHeader, RecyclerView recyclerView,
      CardView cardView, LokiTextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.footer = footer;
    this.dividerView = dividerView;
    this.pageHeader = pageHeader;
    this.recyclerView = recyclerView;
    this.cardView = cardView;
    this.headerText = headerText;
  }
}
