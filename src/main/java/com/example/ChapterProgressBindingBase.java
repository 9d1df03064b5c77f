/*
 * Holds the seven views of the chapter progress row and the bindable view model. The subclass
 * passes the views in once mapBindings has found them. The root layout is not among them and stays
 * with the subclass.
 */
package com.example;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.UCButton;
import widget.UCTextView;

public abstract class ChapterProgressBindingBase extends ViewDataBinding {
  public final UCButton actionButton;

  public final UCTextView titleText;

  public final ProgressBar progressBar;

  public final ProgressBar secondaryProgressBar;

  public final UCTextView statusText;

  public final UCTextView percentText;

  public final UCTextView countText;

  /**
   * Set by setChapterProgress under variable id BR.item. The subclass observes four LiveData
   * properties of this view model; this class observes nothing.
   */
  @Bindable
  protected ChapterFocusedItemVm chapterProgress;

  protected ChapterProgressBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      UCButton actionButton, UCTextView titleText, ProgressBar progressBar,
      ProgressBar secondaryProgressBar, UCTextView statusText, UCTextView percentText,
      UCTextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.secondaryProgressBar = secondaryProgressBar;
    this.statusText = statusText;
    this.percentText = percentText;
    this.countText = countText;
  }
}
