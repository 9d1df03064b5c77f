/*
 * Holds references to the seven views of a card layout: the card itself, title and subtitle texts,
 * an icon, a page header, a list and a footer. It also holds a bindable ReferralViewModel. A
 * subclass finds the views and passes them to the constructor; no binding logic lives here.
 */
package com.example;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.components.LokiFooter;
import com.welbevia.loki.widgets.components.LokiPageHeaderView;

import widget.UCTextView;

public abstract class PageHeaderCardBinding extends ViewDataBinding {

  protected PageHeaderCardBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CardView cardView
      , UCTextView titleText
      , LokiFooter footer
      , ImageView iconImage
      , UCTextView subtitleText
      , LokiPageHeaderView pageHeader
      , RecyclerView recyclerView
  ) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleText = titleText;
    this.footer = footer;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.pageHeader = pageHeader;
    this.recyclerView = recyclerView;
  }

  public final CardView cardView;
  public final UCTextView titleText;
  public final LokiFooter footer;
  public final ImageView iconImage;
  public final UCTextView subtitleText;
  public final LokiPageHeaderView pageHeader;
  public final RecyclerView recyclerView;

  @Bindable
  protected ReferralViewModel mViewModel;

}
