/*
 * Holds final references to five views of one card layout (an image view, a feedback card, a flat
 * card, a list card and a footer) and a bindable TrainingBingeVm. A subclass finds the views,
 * passes them in once through the constructor, and writes the view model in its own setter.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FeedbackCardBaseBinding extends ViewDataBinding {
    /**
     * The first three arguments go to ViewDataBinding unchanged, and _localFieldCount sizes its
     * table of observed fields. Each view argument is stored once, and because the fields are
     * final they cannot be reassigned later.
     */
    protected FeedbackCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.welbevia.loki.widgets.atoms.LokiImageView imageView
        , com.welbevia.loki.widgets.components.ListFeedbackCard feedbackCard
        , com.welbevia.loki.widgets.components.FlatBoldCardView flatCard
        , com.welbevia.loki.widgets.components.ListCardView listCard
        , com.welbevia.loki.widgets.components.LokiFooter footer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.feedbackCard = feedbackCard;
        this.flatCard = flatCard;
        this.listCard = listCard;
        this.footer = footer;
    }
  public final com.welbevia.loki.widgets.atoms.LokiImageView imageView;
  public final com.welbevia.loki.widgets.components.ListFeedbackCard feedbackCard;
  public final com.welbevia.loki.widgets.components.FlatBoldCardView flatCard;
    public final com.welbevia.loki.widgets.components.ListCardView listCard;
  public final com.welbevia.loki.widgets.components.LokiFooter footer;
  @Bindable
  protected com.example.TrainingBingeVm mViewModel;
}
