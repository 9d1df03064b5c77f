/*
 * Abstract binding base holding subtitle and title text views and the TitleValueRow they show; the
 * constructor takes subtitleView before titleView, and TwoLabelBindingImpl passes bindings[1] then
 * bindings[2] in that order.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.atoms.LokiTextView;

public abstract class TwoLabelBinding extends ViewDataBinding {
  public final LokiTextView subtitleView;

  public final LokiTextView titleView;

  @Bindable
  protected TitleValueRow mViewModel;

  protected TwoLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LokiTextView subtitleView, LokiTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }
}
