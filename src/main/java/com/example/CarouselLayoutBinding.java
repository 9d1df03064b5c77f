package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.atoms.LokiIconView;

import widget.carousel_view.CarouselView;

/**
 * Base holding a carousel and an icon view for a CarouselViewModel. The subclass passes in both views.
 */
public abstract class CarouselLayoutBinding extends ViewDataBinding {
  @NonNull public final CarouselView carousel;

  @NonNull public final LokiIconView iconView;

  @Bindable protected CarouselViewModel mViewModel;

  protected CarouselLayoutBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      CarouselView carousel,
      LokiIconView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carousel = carousel;
    this.iconView = iconView;
  }
}
