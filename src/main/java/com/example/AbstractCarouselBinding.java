/*
 * Base binding for a carousel item layout. It holds the card, image and container views and the
 * validation item view model, and a subclass supplies the views through the constructor.
 */
package com.example;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCarouselBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView carouselImage;

  @NonNull
  public final LinearLayout carouselContainer;

  @Bindable
  protected ValidationItemVm viewModel;

  protected AbstractCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView carouselImage, LinearLayout carouselContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.carouselImage = carouselImage;
    this.carouselContainer = carouselContainer;
  }
}
