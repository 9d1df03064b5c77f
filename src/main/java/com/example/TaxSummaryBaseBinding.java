/*
 * Holds the seven text views and the RelativeLayout container of a tax summary layout, plus a
 * bindable TaxViewModel. TaxSummaryBinding supplies the views and writes mViewModel. Which view
 * model value appears in each view is decided by TaxSummaryBinding.executeBindings, not by this
 * class.
 */
package com.example;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.UCTextView;

public abstract class TaxSummaryBaseBinding extends ViewDataBinding {

  protected TaxSummaryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , UCTextView titleText
      , UCTextView taxNameText
      , UCTextView subtotalText
      , UCTextView discountText
      , UCTextView totalText
      , UCTextView currencyText
      , UCTextView noteText
      , RelativeLayout container
  ) {
    // _localFieldCount is the number of LiveData slots the subclass observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.taxNameText = taxNameText;
    this.subtotalText = subtotalText;
    this.discountText = discountText;
    this.totalText = totalText;
    this.currencyText = currencyText;
    this.noteText = noteText;
    this.container = container;
  }

  public final UCTextView titleText;
  public final UCTextView taxNameText;
  public final UCTextView subtotalText;
  public final UCTextView discountText;
  public final UCTextView totalText;
  public final UCTextView currencyText;
  public final UCTextView noteText;
  public final RelativeLayout container;

  @Bindable
  protected TaxViewModel mViewModel;
}
