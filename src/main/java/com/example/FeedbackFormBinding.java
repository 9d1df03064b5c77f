/*
 * Holds typed references to the views of a feedback form (icon, feedback card, footer, labelled
 * text field, scroll view, list and title) and the FeedbackViewModel that feeds them. A subclass
 * locates the views, hands them to the constructor and writes viewModel when it is set.
 */
package com.example;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.atoms.LokiIconView;
import com.welbevia.loki.widgets.atoms.LokiLabelEditTextView;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.FlatFeedbackCard;
import com.welbevia.loki.widgets.components.LokiFooter;

public abstract class FeedbackFormBinding extends ViewDataBinding {
  public final LokiIconView icon;

  public final FlatFeedbackCard feedbackCard;

  public final LokiFooter footer;

  public final LokiLabelEditTextView editText;

  public final NestedScrollView scrollView;

  public final RecyclerView recyclerView;

  public final LokiTextView title;

  /**
   * Current view model. Being bindable lets setting it be announced to listeners on this binding.
   */
  @Bindable
  protected FeedbackViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The views are
   * stored exactly as given.
   */
  protected FeedbackFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LokiIconView icon, FlatFeedbackCard feedbackCard, LokiFooter footer,
      LokiLabelEditTextView editText, NestedScrollView scrollView, RecyclerView recyclerView,
      LokiTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.feedbackCard = feedbackCard;
    this.footer = footer;
    this.editText = editText;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.title = title;
  }
}
