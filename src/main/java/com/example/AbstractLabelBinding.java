/*
 * Base binding holding one text label and a bindable LabelViewModel; ItemPaDescriptionBinding
 * passes its root view as the label and assigns viewModel in setViewModel.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.atoms.LokiTextView;

public abstract class AbstractLabelBinding extends ViewDataBinding {

  public final LokiTextView label;

  @Bindable protected LabelViewModel viewModel;

  protected AbstractLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LokiTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }
}
