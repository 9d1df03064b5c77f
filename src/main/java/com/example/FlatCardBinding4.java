/*
 * Abstract binding base that exposes a card, its container, an icon and a label as public final
 * views and keeps the UpsellVm they are bound to; FlatCardBindingImpl supplies the views and fills
 * mViewModel.
 */
package com.example;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.atoms.LokiIconView;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.FlatCardView;

public abstract class FlatCardBinding4 extends ViewDataBinding {
  public final FlatCardView card;

  public final LinearLayout container;

  public final LokiIconView icon;

  public final LokiTextView label;

  @Bindable
  protected UpsellVm mViewModel;

  /**
   * Views must be passed in card, container, icon, label order to land in the matching fields.
   */
  protected FlatCardBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      FlatCardView card, LinearLayout container, LokiIconView icon, LokiTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.container = container;
    this.icon = icon;
    this.label = label;
  }
}
