/*
 * Holds the eight view references of the product card layout, together with the bindable item that
 * ProductCardBinding writes and reads when it rebinds. The constructor passes the observed-slot
 * count to ViewDataBinding and stores each view in a public final field. Callers can therefore
 * reach the widgets directly, while the subclass supplies them from its bindings array.
 */
package com.example;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.atoms.LokiCounter;
import com.welbevia.loki.widgets.atoms.LokiImageView;
import com.welbevia.loki.widgets.atoms.LokiSeparator;
import com.welbevia.loki.widgets.atoms.LokiTextView;

public abstract class ProductCardBindingBase extends ViewDataBinding {
  public final CardView cardView;

  public final LokiCounter counterView;

  public final LokiSeparator separatorView;

  public final LokiImageView imageView;

  public final LinearLayout contentLayout;

  public final LokiTextView titleView;

  public final LokiTextView subtitleView;

  public final LokiTextView detailView;

  /**
   * Protected so the subclass setter can assign it before it notifies BR.viewModel and requests a
   * rebind.
   */
  @Bindable
  protected SelectedCartItemsViewModel item;

  protected ProductCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, LokiCounter counterView, LokiSeparator separatorView,
      LokiImageView imageView, LinearLayout contentLayout, LokiTextView titleView,
      LokiTextView subtitleView, LokiTextView detailView) {
    // _localFieldCount sets how many LiveData slots the subclass may register; ProductCardBinding
    // passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.counterView = counterView;
    this.separatorView = separatorView;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
  }
}
