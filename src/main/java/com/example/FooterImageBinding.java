/*
 * Abstract binding that exposes a layout's footer view and image view as public final fields,
 * assigned once by the subclass constructor from its mapped view slots.
 */
package com.example;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.components.LokiFooter;

public abstract class FooterImageBinding extends ViewDataBinding {
  public final LokiFooter footer;

  public final ImageView imageView;

  protected FooterImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LokiFooter footer, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.imageView = imageView;
  }
}
