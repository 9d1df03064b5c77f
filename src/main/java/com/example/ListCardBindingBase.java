/*
 * Abstract data binding base that holds a title text view, a list card view and the bindable
 * TestContentVm view model for a subclass to bind.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.ListCardView;

public abstract class ListCardBindingBase extends ViewDataBinding {
  public final LokiTextView titleView;

  public final ListCardView cardView;

  @Bindable
  protected TestContentVm viewModel;

  protected ListCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LokiTextView titleView, ListCardView listCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    // The constructor parameter listCardView is stored in the field named cardView, so callers
    // reach the card as cardView.
    this.cardView = listCardView;
  }
}
