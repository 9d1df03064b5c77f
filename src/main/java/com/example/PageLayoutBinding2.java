/*
 * Holds the six views of a page layout (app bar, content layout, coordinator, footer, page header
 * and RecyclerView) together with the bindable SelectItemsVm. The constructor only stores the
 * views it receives. The subclass decides which resolved view fills each parameter, and how many
 * observed slots to reserve through _localFieldCount.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.welbevia.loki.widgets.components.LokiFooter;
import com.welbevia.loki.widgets.components.LokiPageHeaderView;

public abstract class PageLayoutBinding2 extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LokiFooter footer;

  @NonNull
  public final LokiPageHeaderView pageHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected SelectItemsVm viewModel;

  /**
   * Subclasses must pass views in this parameter order; in PageLayoutBindingImpl, contentLayout is
   * the layout root from slot 0.
   */
  protected PageLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout contentLayout, CoordinatorLayout coordinatorLayout,
      LokiFooter footer, LokiPageHeaderView pageHeader, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.footer = footer;
    this.pageHeader = pageHeader;
    this.recyclerView = recyclerView;
  }
}
