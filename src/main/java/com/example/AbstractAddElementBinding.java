/*
 * Base binding for a layout with an add button, a badge image and a title text stack, plus a
 * bindable QuestionItemViewModel. Subclasses such as ItemPaQuestionBinding pass in the views found
 * in the inflated layout and assign viewModel in their own setter.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.components.LokiAddElementView;
import com.welbevia.loki.widgets.components.LokiImageBadgeView;
import com.welbevia.loki.widgets.components.TextStack;

public abstract class AbstractAddElementBinding extends ViewDataBinding {

  public final LokiAddElementView addButton;

  public final LokiImageBadgeView badge;

  public final TextStack title;

  @Bindable protected QuestionItemViewModel viewModel;

  protected AbstractAddElementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LokiAddElementView addButton, LokiImageBadgeView badge, TextStack title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.badge = badge;
    this.title = title;
  }
}
