/*
 * Base binding for a summary row that keeps two constraint barriers, a thumbnail, divider, title
 * text stack, icon, image, badge and spacer view, along with a bindable SummaryViewModel2. The
 * constructor only stores the references it is given. ItemOrderStatusBinding takes them from its
 * mapped view array, clears their tags and writes the view model's values onto them in
 * executeBindings.
 */
package com.example;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.atoms.LokiIconView;
import com.welbevia.loki.widgets.atoms.LokiImageView;
import com.welbevia.loki.widgets.components.TextStack;

public abstract class AbstractSummaryBinding2 extends ViewDataBinding {

  /**
   * The barriers only guide positions in the layout; ItemOrderStatusBinding never writes to them
   * during binding.
   */
  public final androidx.constraintlayout.widget.Barrier barrierStart;

  public final androidx.constraintlayout.widget.Barrier barrierEnd;

  public final ImageView thumbnail;

  public final View divider;

  public final TextStack titleStack;

  public final LokiIconView iconView;

  public final LokiImageView imageView;

  public final ImageView badgeView;

  public final View spacer;

  @Bindable protected SummaryViewModel2 viewModel;

  protected AbstractSummaryBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Barrier barrierStart,
      androidx.constraintlayout.widget.Barrier barrierEnd, ImageView thumbnail, View divider,
      TextStack titleStack, LokiIconView iconView, LokiImageView imageView, ImageView badgeView,
      View spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierStart = barrierStart;
    this.barrierEnd = barrierEnd;
    this.thumbnail = thumbnail;
    this.divider = divider;
    this.titleStack = titleStack;
    this.iconView = iconView;
    this.imageView = imageView;
    this.badgeView = badgeView;
    this.spacer = spacer;
  }
}
