/*
 * Base binding holding one list card view and a bindable PAFeedbackItemVm; ItemPaFeedbackBinding
 * passes its root view as the card and assigns viewModel in setViewModel.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.components.ListCardView;

public abstract class AbstractListCardBinding extends ViewDataBinding {

  public final ListCardView card;

  @Bindable protected PAFeedbackItemVm viewModel;

  protected AbstractListCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListCardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
  }
}
