/*
 * Holds the footer, page header, RecyclerView and search view references of a search layout, along
 * with a bindable CategorySearchFragmentVm. The constructor forwards the observed-slot count to
 * ViewDataBinding and stores each view in a public final field.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.components.LokiFooter;
import com.welbevia.loki.widgets.components.LokiPageHeaderView;

import widget.UCSearchView;

public abstract class SearchHeaderBindingBase extends ViewDataBinding {
  public final LokiFooter footerView;

  public final LokiPageHeaderView headerView;

  public final RecyclerView recyclerView;

  public final UCSearchView searchView;

  @Bindable
  protected CategorySearchFragmentVm viewModel;

  protected SearchHeaderBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LokiFooter footerView, LokiPageHeaderView headerView, RecyclerView recyclerView,
      UCSearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerView = footerView;
    this.headerView = headerView;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }
}
