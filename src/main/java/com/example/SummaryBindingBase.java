/*
 * Abstract binding base that exposes three text views as public final fields and holds the
 * bindable SummaryViewModel; the subclass passes the views in and performs the binding.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.UCTextView;

public abstract class SummaryBindingBase extends ViewDataBinding {

  @NonNull
  public final UCTextView firstText;

  @NonNull
  public final UCTextView secondText;

  @NonNull
  public final UCTextView thirdText;

  // variables
  @Bindable protected SummaryViewModel model;

  /**
   * Parameters map by position. All three share a type, so swapped arguments would still compile.
   */
  protected SummaryBindingBase(Object bindingCom, View root, int localFieldCount,
      UCTextView firstText, UCTextView secondText, UCTextView thirdText) {
    super(bindingCom, root, localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

}
