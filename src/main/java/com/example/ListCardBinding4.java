/*
 * Abstract base for a list-card bottom sheet. It holds the card list, the title and subtitle text
 * views, the icon, two buttons and two dividers as located by the subclass, plus the bindable
 * ConfirmAddressBottomSheetVm that the subclass reads to fill them.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.atoms.LokiIconView;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.ListCardView;
import com.welbevia.loki.widgets.components.LokiButtonView;

public abstract class ListCardBinding4 extends ViewDataBinding {
  public final ListCardView cardList;

  public final LokiTextView titleText;

  public final LokiIconView iconView;

  public final LokiButtonView actionButton;

  public final View dividerTop;

  public final View dividerBottom;

  public final LokiButtonView secondaryButton;

  public final LokiTextView subtitleText;

  @Bindable
  protected ConfirmAddressBottomSheetVm itemData;

  /**
   * Stores the views in the order given; the subclass casts each one from its mapped bindings
   * array, so argument order must match its slot choices.
   */
  protected ListCardBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ListCardView cardList, LokiTextView titleText, LokiIconView iconView,
      LokiButtonView actionButton, View dividerTop, View dividerBottom,
      LokiButtonView secondaryButton, LokiTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardList = cardList;
    this.titleText = titleText;
    this.iconView = iconView;
    this.actionButton = actionButton;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.secondaryButton = secondaryButton;
    this.subtitleText = subtitleText;
  }
}
