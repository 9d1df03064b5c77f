/*
 * Holds the RecyclerView and title text view of a titled list layout together with the bindable
 * ScheduledEventsViewModel. Subclasses pass the views in constructor order, RecyclerView first,
 * and set viewModel through their own setter.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import widget.UCTextView;

public abstract class RecyclerTextViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final UCTextView titleText;

  @Bindable
  protected ScheduledEventsViewModel viewModel;

  protected RecyclerTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, UCTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
