/*
 * Abstract data binding base that holds a relative layout container, two text views and a bindable
 * DateItemVm model; a concrete subclass passes the views in and implements the binding methods
 * ViewDataBinding leaves abstract.
 */
package com.example;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  // variables
  @Bindable protected DateItemVm model;

  protected ContainerBinding(Object bindingCom, View root, int localFieldCount,
      RelativeLayout containerLayout, TextView titleView, TextView subtitleView) {
    super(bindingCom, root, localFieldCount);
    this.container = containerLayout;
    this.title = titleView;
    this.subtitle = subtitleView;
  }

}
