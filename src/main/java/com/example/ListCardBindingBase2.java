/*
 * Abstract data-binding base holding the ListCardView reference and the bindable
 * LokiEducativeLeadVm model.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.components.ListCardView;

public abstract class ListCardBindingBase2 extends ViewDataBinding {
  @NonNull
  public final ListCardView listCard;

  @Bindable
  protected LokiEducativeLeadVm model;

  /**
   * listCard comes from the subclass's mapBindings result; in ItemLokiEducativeLeadBinding it is
   * the layout root.
   */
  protected ListCardBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
      ListCardView listCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listCard = listCard;
  }
}
