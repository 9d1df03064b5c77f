/*
 * Base binding for a tip card. It holds the icon, container and text views and the tip view model,
 * and the subclass receives the views through the constructor and binds the model's text.
 */
package com.example;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.UCTextView;

public abstract class AbstractTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tipIcon;

  @NonNull
  public final ConstraintLayout tipContainer;

  @NonNull
  public final UCTextView tipText;

  @Bindable
  protected TipViewModel viewModel;

  protected AbstractTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tipIcon, ConstraintLayout tipContainer, UCTextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipIcon = tipIcon;
    this.tipContainer = tipContainer;
    this.tipText = tipText;
  }

  /**
   * Abstract so code holding this base type can assign the model; the subclass marks a dirty bit
   * and requests a rebind.
   */
  public abstract void setViewModel(@Nullable TipViewModel viewModel);
}
