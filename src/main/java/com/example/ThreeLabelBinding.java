/*
 * Abstract binding base holding three text views and the ThreeLabelViewModel they show;
 * ThreeLabelBindingImpl passes the views in first, second, third order and assigns mViewModel.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.atoms.LokiTextView;

public abstract class ThreeLabelBinding extends ViewDataBinding {
  public final LokiTextView firstText;

  public final LokiTextView secondText;

  public final LokiTextView thirdText;

  @Bindable
  protected ThreeLabelViewModel mViewModel;

  protected ThreeLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LokiTextView firstText, LokiTextView secondText, LokiTextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
