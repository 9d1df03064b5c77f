/*
 * Abstract data-binding base for a lead-summary row. It exposes eight non-null view references and
 * the bindable LeadSummaryItemVm model, which ItemLeadSummaryBinding fills in during its
 * executeBindings pass.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.UCTextView;
import widget.chameleonview.ChameleonView;

public abstract class ChameleonTextBindingBase extends ViewDataBinding {
  @NonNull
  public final UCTextView actionText;

  @NonNull
  public final ChameleonView chameleon;

  @NonNull
  public final View divider;

  @NonNull
  public final UCTextView footerText;

  @NonNull
  public final UCTextView labelText;

  @NonNull
  public final UCTextView subtitleText;

  @NonNull
  public final UCTextView titleText;

  @NonNull
  public final UCTextView valueText;

  @Bindable
  protected LeadSummaryItemVm model;

  /**
   * The parameters come in a different order from the field declarations: subtitleText comes
   * before divider, and valueText comes before labelText. Callers must pass the views by position
   * in exactly this order, as ItemLeadSummaryBinding does, or views end up in the wrong fields.
   */
  protected ChameleonTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      UCTextView actionText, ChameleonView chameleon, UCTextView subtitleText, View divider,
      UCTextView valueText, UCTextView labelText, UCTextView footerText, UCTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.chameleon = chameleon;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.valueText = valueText;
    this.labelText = labelText;
    this.footerText = footerText;
    this.titleText = titleText;
  }
}
