/*
 * Holds the four bound views of the booked-slot card and the bindable item. The subclass
 * constructor passes in the views once mapBindings has found them.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.UCButton;
import widget.UCTextView;

public abstract class BookedSlotBindingBase extends ViewDataBinding {
  public final UCButton actionButton;

  public final UCTextView titleText;

  public final UCTextView subtitleText;

  public final UCTextView statusText;

  /**
   * Set by setItem in the subclass and read in its executeBindings. It may be null, in which case
   * the texts are cleared and hidden and the button is disabled.
   */
  @Bindable
  protected BookedSlotItemVm item;

  protected BookedSlotBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      UCButton actionButton, UCTextView titleText, UCTextView subtitleText, UCTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
  }
}
