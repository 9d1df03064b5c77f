/*
 * Holds the action button and title text for the survey item binding, along with the bindable
 * state that its subclass fills in through setViewState.
 */
package com.example;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.UCCustomButton;

public abstract class ButtonTextBindingBase extends ViewDataBinding {
  @NonNull
  public final UCCustomButton actionButton;

  @NonNull
  public final TextView titleText;

  /**
   * Stays null until setViewState runs, and every bound value is null until then.
   */
  @Bindable
  protected SurveyItemVm viewState;

  protected ButtonTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      UCCustomButton actionButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
  }
}
