/*
 * Holds a TextStack heading and a RecyclerView for a layout that binds no variables; both views
 * are public so callers fill them directly.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.components.TextStack;

public abstract class TextStackListBinding extends ViewDataBinding {

  @NonNull
  public final TextStack textStack;

  @NonNull
  public final RecyclerView recyclerView;

  protected TextStackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextStack textStack, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textStack = textStack;
    this.recyclerView = recyclerView;
  }
}
