/*
 * Abstract data binding base that holds a title text view, a list card view and the bindable
 * TextCardViewModel. ItemChapterEventBinding fills these from its mapped view array.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.ListCardView;

public abstract class ItemChapterEventBaseBinding extends ViewDataBinding {
  public final LokiTextView titleView;

  public final ListCardView listCardView;

  @Bindable
  protected TextCardViewModel mViewModel;

  protected ItemChapterEventBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LokiTextView titleView, ListCardView listCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.listCardView = listCardView;
  }
}
