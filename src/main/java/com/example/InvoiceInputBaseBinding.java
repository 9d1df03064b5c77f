/*
 * Abstract data-binding base for a value-input row. It keeps the action button, icon, input field,
 * label and hint views that a subclass finds in its layout, plus a ValueInputDialogVm as the
 * bindable model that the subclass reads when binding.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.LokiButtonView;

import widget.IconTextView;
import widget.KeyboardEditText;

abstract public class InvoiceInputBaseBinding extends ViewDataBinding {
  public final LokiButtonView actionButton;

  public final IconTextView iconView;

  public final KeyboardEditText inputField;

  public final LokiTextView labelText;

  public final LokiTextView hintText;

  @Bindable
  protected ValueInputDialogVm mViewModel;

  /**
   * The parameters come in a different order from the fields: the input field comes before the
   * label, and the icon is second to last. A subclass must pass each view in exactly this
   * position.
   */
  protected InvoiceInputBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LokiButtonView actionButton, KeyboardEditText inputField,
      LokiTextView labelText, IconTextView iconView, LokiTextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.inputField = inputField;
    this.labelText = labelText;
    this.hintText = hintText;

  }
}
