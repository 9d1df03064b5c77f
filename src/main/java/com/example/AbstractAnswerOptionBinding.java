/*
 * Base binding for a single answer option row. It holds the checkbox view from the layout and the
 * multi-choice view model that a subclass reads when binding.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractAnswerOptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @Bindable
  protected MultiChoiceVm viewModel;

  protected AbstractAnswerOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }
}
