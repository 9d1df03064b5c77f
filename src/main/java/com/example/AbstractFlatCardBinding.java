/*
 * Base binding holding a single flat card view and a bindable FlatCardViewModel2;
 * ItemPaHeaderBinding passes its root view as the card and stores the model through setViewModel.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.components.FlatCardView;

public abstract class AbstractFlatCardBinding extends ViewDataBinding {

  public final FlatCardView card;

  @Bindable protected FlatCardViewModel2 viewModel;

  protected AbstractFlatCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlatCardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
  }
}
