package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.AddToCartView;
import widget.UCTextView;

public abstract class BaseCartBinding extends ViewDataBinding {

  public final AddToCartView addToCart;

  public final UCTextView priceText;

  public final UCTextView originalPriceText;

  public final UCTextView titleText;

  public final UCTextView subtitleText;

  @Bindable protected CartViewModel viewModel;

  protected BaseCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddToCartView addToCart, UCTextView priceText, UCTextView originalPriceText,
      UCTextView titleText, UCTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
