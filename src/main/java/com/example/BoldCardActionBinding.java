/*
 * Holds typed references to the views of a card layout (card, title, barrier, container,
 * separator, loading button, timer, action button and icon stack) and the GenericVDLBottomSheetVM
 * they are drawn from. A subclass finds the views, passes them to the constructor and writes
 * viewModel when it is set. The view fields are final, so the set of views is fixed for the
 * binding's lifetime, while viewModel can be replaced at any time.
 */
package com.example;

import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.atoms.LokiSeparator;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.FlatBoldCardView;
import com.welbevia.loki.widgets.components.IconWithTextStack;
import com.welbevia.loki.widgets.components.LokiButtonView;
import com.welbevia.loki.widgets.components.LokiLoadingButton;
import com.welbevia.loki.widgets.components.LokiTimerView;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetVM;

public abstract class BoldCardActionBinding extends ViewDataBinding {
  public final FlatBoldCardView card;

  public final LokiTextView title;

  public final Barrier barrier;

  public final ConstraintLayout container;

  public final LokiSeparator separator;

  public final LokiLoadingButton loadingButton;

  public final LokiTimerView timer;

  public final LokiButtonView button;

  public final IconWithTextStack iconStack;

  /**
   * Current view model. Being bindable lets a change to it be announced as a property change to
   * listeners on this binding.
   */
  @Bindable
  protected GenericVDLBottomSheetVM viewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * Every view argument is stored exactly as given.
   */
  protected BoldCardActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlatBoldCardView card, LokiTextView title, Barrier barrier, ConstraintLayout container,
      LokiSeparator separator, LokiLoadingButton loadingButton, LokiTimerView timer,
      LokiButtonView button, IconWithTextStack iconStack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.title = title;
    this.barrier = barrier;
    this.container = container;
    this.separator = separator;
    this.loadingButton = loadingButton;
    this.timer = timer;
    this.button = button;
    this.iconStack = iconStack;
  }
}
