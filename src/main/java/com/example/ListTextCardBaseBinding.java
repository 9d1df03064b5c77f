/*
 * Abstract data binding base that holds a title text view, a list card view and the bindable
 * PracticalTestContentVm. ItemChapterPracticalTestBinding extends it and writes mViewModel in its
 * setViewModel.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.ListCardView;

public abstract class ListTextCardBaseBinding extends ViewDataBinding {
  public final LokiTextView titleView;

  public final ListCardView listCardView;

  @Bindable
  protected PracticalTestContentVm mViewModel;

  /**
   * The subclass passes in views already cast from its mapped bindings array.
   */
  protected ListTextCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LokiTextView titleView, ListCardView listCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.listCardView = listCardView;
  }
}
