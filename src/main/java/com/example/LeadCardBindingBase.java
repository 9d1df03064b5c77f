/*
 * Abstract data-binding base declaring the bindable LeadSummaryItemNewVm model, which
 * ItemLeadSummaryNewBinding sets and then observes through its LiveData.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LeadCardBindingBase extends ViewDataBinding {
  @Bindable
  protected LeadSummaryItemNewVm model;

  protected LeadCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
