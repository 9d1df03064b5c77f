/*
 * Abstract data binding base for a layout with two flat action cards, a separator and a subtitle
 * text view. It keeps those views as public final fields, along with the ActionCardViewModel that
 * a generated subclass reads when binding.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.atoms.LokiSeparator;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.FlatActionCardView;

public abstract class ActionCardBaseBinding extends ViewDataBinding {
  public final FlatActionCardView leftCard;

  public final FlatActionCardView rightCard;

  public final LokiSeparator divider;

  public final LokiTextView subtitleView;

  @Bindable
  protected ActionCardViewModel mViewModel;

  /**
   * The subclass passes in views it has already cast from its mapped bindings array.
   * localFieldCount tells ViewDataBinding how many observable fields it tracks.
   */
  protected ActionCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlatActionCardView leftCard, FlatActionCardView rightCard, LokiSeparator divider,
      LokiTextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftCard = leftCard;
    this.rightCard = rightCard;
    this.divider = divider;
    this.subtitleView = subtitleView;
  }
}
