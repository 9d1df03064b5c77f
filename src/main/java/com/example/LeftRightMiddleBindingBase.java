/*
 * Abstract data-binding base for a three-text row, holding the subtitle, title and value views
 * plus the bindable LeftMiddleRightVm model.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.UCTextView;

public abstract class LeftRightMiddleBindingBase extends ViewDataBinding {
  @NonNull
  public final UCTextView subtitleText;

  @NonNull
  public final UCTextView titleText;

  @NonNull
  public final UCTextView valueText;

  @Bindable
  protected LeftMiddleRightVm model;

  protected LeftRightMiddleBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      UCTextView subtitleText, UCTextView titleText, UCTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  /**
   * Declared here so code that holds only this base type can assign a model;
   * ItemLeftMiddleRightBinding implements it by marking a dirty bit and requesting a rebind.
   */
  public abstract void setModel(@Nullable LeftMiddleRightVm model);
}
