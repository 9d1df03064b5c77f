/*
 * Holds the views of the add-helper widget layout as public final fields, together with the
 * HelperListFragmentVm they are bound to. A concrete subclass resolves the views from its bindings
 * array, passes them in, and does all the binding work.
 */
package com.example;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.UCButton;
import widget.UCTextView;

public abstract class AddHelperBaseBinding extends ViewDataBinding {

  @NonNull
  public final UCTextView titleText;

  @NonNull
  public final UCButton actionButton;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final UCTextView subtitleText;

  @NonNull
  public final UCTextView descriptionText;

  @Bindable
  protected HelperListFragmentVm mViewModel;

  /**
   * _localFieldCount sets how many observer slots the base class keeps for LiveData. The views
   * arrive already resolved, so this constructor only stores them.
   */
  protected AddHelperBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UCTextView titleText, UCButton actionButton, View divider, LinearLayout containerLayout,
      UCTextView subtitleText, UCTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.divider = divider;
    this.containerLayout = containerLayout;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
  }
}
