/*
 * Holds a label view, an image view and a bindable divider item for a binding subclass. The
 * subclass constructor passes in the two views after locating them, and the model is assigned
 * afterwards.
 */
package com.example;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.IconTextView;

public abstract class IconImageBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView labelView;

  @NonNull
  public final ImageView iconView;

  @Bindable
  protected DividerItem iconModel;

  protected IconImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView labelView, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    this.iconView = iconView;
  }
}
