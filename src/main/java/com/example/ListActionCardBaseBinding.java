/*
 * Abstract data-binding base that keeps the layout's ListActionCardView and a KitItemViewModel as
 * the bindable model. A subclass supplies the card and binds the model to it.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.components.ListActionCardView;

abstract public class ListActionCardBaseBinding extends ViewDataBinding {
  public final ListActionCardView actionCard;

  @Bindable
  protected KitItemViewModel mViewModel;

  protected ListActionCardBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListActionCardView actionCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCard = actionCard;

  }
}
