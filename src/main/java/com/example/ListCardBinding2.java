/*
 * Abstract binding base holding a single ListCardView and the TrainingChapterItemVm it shows;
 * ListCardBindingImpl supplies the view and sets mViewModel.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.components.ListCardView;

public abstract class ListCardBinding2 extends ViewDataBinding {
  public final ListCardView listCard;

  @Bindable
  protected TrainingChapterItemVm mViewModel;

  /**
   * ListCardBindingImpl passes 1 here for the one LiveData it observes.
   */
  protected ListCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ListCardView listCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listCard = listCard;
  }
}
