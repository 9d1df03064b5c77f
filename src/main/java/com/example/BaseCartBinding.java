/*
 * Base binding for a cart row holding an add-to-cart control, four text views and a bindable
 * CartViewModel; the constructor only stores the views a subclass passes in.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.AddToCartView;
import widget.UCTextView;

public abstract class BaseCartBinding extends ViewDataBinding {

  public final AddToCartView addToCartView;

  public final UCTextView badgeText;

  public final UCTextView labelText;

  public final UCTextView headerText;

  public final UCTextView subtitleText;

  @Bindable protected CartViewModel viewModel;

  /**
   * Arguments map by position, not by name: priceText is stored as badgeText, originalPriceText as
   * labelText and titleText as headerText.
   */
  protected BaseCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddToCartView addToCart, UCTextView priceText, UCTextView originalPriceText,
      UCTextView titleText, UCTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCartView = addToCart;
    this.badgeText = priceText;
    this.labelText = originalPriceText;
    this.headerText = titleText;
    this.subtitleText = subtitleText;
  }
}
