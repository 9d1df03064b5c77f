/*
 * Holds the title view and options list of a simple layout, plus the OptionsViewModel set on it.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.atoms.LokiTextView;

public abstract class OptionsListBinding extends ViewDataBinding {
  public final LokiTextView title;

  public final RecyclerView recyclerView;

  @Bindable
  protected OptionsViewModel viewModel;

  protected OptionsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LokiTextView title, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.recyclerView = recyclerView;
  }
}
