/*
 * Base binding that holds one list card view and a bindable TipItemViewModel; ItemPaTipBinding
 * supplies its root view as the card and assigns viewModel in setViewModel.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.components.ListCardView;

public abstract class AbstractCartListCardBinding extends ViewDataBinding {

  public final ListCardView card;

  @Bindable protected TipItemViewModel viewModel;

  protected AbstractCartListCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListCardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
  }
}
