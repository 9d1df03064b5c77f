/*
 * Abstract binding base for the server list layout. It exposes a change-server text view, a
 * footer, a card view and a RecyclerView as public final fields, and holds the bindable
 * ChangeLanguageVm that the subclass binds.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.components.ListCardView;
import com.welbevia.loki.widgets.components.LokiFooter;

import widget.UCTextView;

public abstract class ServerListBindingBase extends ViewDataBinding {

  /**
   * Filled by the subclass from an id-mapped slot; no binding writes to it.
   */
  @NonNull
  public final UCTextView changeServerButton;

  @NonNull
  public final LokiFooter footerView;

  @NonNull
  public final ListCardView cardView;

  @NonNull
  public final RecyclerView recyclerView;

  // variables
  @Bindable protected ChangeLanguageVm model;

  protected ServerListBindingBase(Object bindingCom, View root, int localFieldCount,
      UCTextView changeServerButton, LokiFooter footerView, ListCardView cardView,
      RecyclerView recyclerView) {
    super(bindingCom, root, localFieldCount);
    this.changeServerButton = changeServerButton;
    this.footerView = footerView;
    this.cardView = cardView;
    this.recyclerView = recyclerView;
  }

}
