/*
 * Holds the icon text, title and subtitle views for the question row binding, together with the
 * bindable item model. The subclass constructor supplies the views, and setItemModel assigns the
 * model.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.IconTextView;
import widget.UCTextView;

public abstract class IconTextBindingBase3 extends ViewDataBinding {
  @NonNull
  public final IconTextView iconText;

  @NonNull
  public final UCTextView titleText;

  @NonNull
  public final UCTextView subtitleText;

  /**
   * Its LiveData fields are what the subclass observes in local slots 0 to 3.
   */
  @Bindable
  protected ItemData itemModel;

  protected IconTextBindingBase3(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView iconText, UCTextView titleText, UCTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconText = iconText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
