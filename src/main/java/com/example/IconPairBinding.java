/*
 * Abstract binding that exposes two icon-text views and an image view from one layout, assigned
 * once by the subclass constructor.
 */
package com.example;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import widget.IconTextView;

public abstract class IconPairBinding extends ViewDataBinding {
  public final IconTextView firstIcon;

  public final IconTextView secondIcon;

  public final ImageView imageView;

  /**
   * Only stores the three views; the subclass decides which mapped slot feeds each one.
   */
  protected IconPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView firstIcon, IconTextView secondIcon, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.imageView = imageView;
  }
}
