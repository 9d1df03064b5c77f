/*
 * Holds the left and right icon views, the title and subtitle texts and a bindable icon text item.
 * All of them arrive through the constructor, for a subclass to bind.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.IconTextView;
import widget.UCTextView;

public abstract class IconTextBindingBase extends ViewDataBinding {
  public final IconTextView leftIcon;

  public final IconTextView rightIcon;

  public final UCTextView titleText;

  public final UCTextView subtitleText;

  /**
   * Starts null until a subclass sets it; this class neither reads nor observes it.
   */
  @Bindable
  protected IconTextItem detail;

  protected IconTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView leftIcon, IconTextView rightIcon, UCTextView titleText, UCTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
