/*
 * Declares the views of a video screen (footer, header image, container, toolbar and video view)
 * together with a bindable dataItem, and leaves binding logic to subclasses.
 */
package com.example;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.atoms.LokiImageView;
import com.welbevia.loki.widgets.components.LokiFooter;

import widget.UCToolbar;

public abstract class VideoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LokiFooter footer;

  @NonNull
  public final LokiImageView headerImage;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final UCToolbar toolbar;

  @NonNull
  public final VideoView videoView;

  @Bindable
  protected MediaPickerAndUploadVm dataItem;

  /**
   * Forwards the component, root and observable count to ViewDataBinding, then stores each view.
   */
  protected VideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LokiFooter footer, LokiImageView headerImage, FrameLayout container, UCToolbar toolbar,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.headerImage = headerImage;
    this.container = container;
    this.toolbar = toolbar;
    this.videoView = videoView;
  }
}
