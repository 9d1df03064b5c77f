package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.welbevia.loki.widgets.components.LokiFooter;
import com.welbevia.loki.widgets.components.LokiPageHeaderView;

/**
 * Holds the app bar, coordinator, footer, page header and RecyclerView of a page layout, plus an
 * AddItemsDetailViewModel. FragmentAddItemsDetailBinding supplies the views and binds only the
 * header and list.
 */
public abstract class PageLayoutBinding3 extends ViewDataBinding {
  @NonNull public final AppBarLayout appBar;

  @NonNull public final CoordinatorLayout coordinator;

  @NonNull public final LokiFooter footer;

  @NonNull public final LokiPageHeaderView pageHeader;

  @NonNull public final RecyclerView recyclerView;

  @Bindable protected AddItemsDetailViewModel mViewModel;

  /**
   * Views come in alphabetical order by field name; FragmentAddItemsDetailBinding passes its slots
   * 4, 3, 5, 1 and 2 in this order.
   */
  protected PageLayoutBinding3(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      AppBarLayout appBar,
      CoordinatorLayout coordinator,
      LokiFooter footer,
      LokiPageHeaderView pageHeader,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.footer = footer;
    this.pageHeader = pageHeader;
    this.recyclerView = recyclerView;
  }
}
