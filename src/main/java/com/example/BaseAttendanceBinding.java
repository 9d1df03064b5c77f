/*
 * Abstract data-binding base that keeps final references to the views of an attendance card (a
 * title, subtitle, action button, divider and list) and the AttendanceViewModel bound to them. The
 * constructor passes the binding setup to ViewDataBinding and stores the views it is given.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import widget.UCButton;
import widget.UCTextView;

public abstract class BaseAttendanceBinding extends ViewDataBinding {
  public final UCButton actionButton;

  public final View divider;

  public final RecyclerView recyclerView;

  public final UCTextView subtitleText;

  public final UCTextView titleText;

  @Bindable
  protected AttendanceViewModel viewModel;

  protected BaseAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UCTextView titleText, UCButton actionButton, View divider, UCTextView subtitleText,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.divider = divider;
    this.subtitleText = subtitleText;
    this.recyclerView = recyclerView;
  }
}
