/*
 * Holds the views shared by the cart item layout binding: an add-to-cart control and three text
 * views, handed in by a subclass constructor after it has located them. It also holds the bindable
 * cart item model that the subclass's setter assigns.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.AddToCartView;
import widget.UCTextView;

public abstract class AddToCartBindingBase extends ViewDataBinding {
  @NonNull
  public final AddToCartView addToCartView;

  @NonNull
  public final UCTextView primaryText;

  @NonNull
  public final UCTextView secondaryText;

  @NonNull
  public final UCTextView tertiaryText;

  /**
   * Assigned only through the subclass setter; while it is null, executeBindings binds empty
   * values.
   */
  @Bindable
  protected CartItemViewModel addToCartModel;

  protected AddToCartBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AddToCartView addToCartView, UCTextView primaryText, UCTextView secondaryText,
      UCTextView tertiaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCartView = addToCartView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }
}
