/*
 * Abstract base holding two icon-text items and two divider views for a two-sided widget, plus the
 * bindable ButtonViewWidget; a subclass supplies the setter and the binding logic.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.UCIconTextView;

public abstract class ButtonWidgetViewBinding extends ViewDataBinding {
  public final View leftDivider;

  public final View rightDivider;

  public final UCIconTextView leftItem;

  public final UCIconTextView rightItem;

  @Bindable
  protected ButtonViewWidget itemModel;

  protected ButtonWidgetViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View leftDivider, View rightDivider, UCIconTextView leftItem, UCIconTextView rightItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
    this.leftItem = leftItem;
    this.rightItem = rightItem;
  }

  /**
   * ButtonWidgetViewBinding2 implements this by storing the model, setting its dirty bit and
   * requesting a rebind.
   */
  public abstract void setItemModel(ButtonViewWidget itemModel);
}
