/*
 * Holds the typed view references of a scrolling form layout: toolbar, header image, banner text,
 * content container and footer. It also holds the @Bindable NestedFormViewModel. A concrete
 * subclass finds the views, passes them in, and handles observation and rebinding.
 */
package com.example;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.LokiFooter;

import widget.UCToolbar;

public abstract class ScrollFormBaseBinding extends ViewDataBinding {
  public final NestedScrollView activityScrollContainer;

  public final LokiTextView bannerText;

  public final FrameLayout container;

  public final LokiFooter footer;

  public final ImageView ivFormHeader;

  public final UCToolbar toolbar;

  public final LinearLayout toolbarContainer;

  /**
   * The subclass setter stores the view model here and announces it with
   * notifyPropertyChanged(BR.viewModel).
   */
  @Bindable
  protected NestedFormViewModel viewModel;

  /**
   * _localFieldCount is the number of LiveData slots the subclass registers; it passes 2.
   */
  protected ScrollFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView activityScrollContainer, LokiTextView bannerText, FrameLayout container,
      LokiFooter footer, ImageView ivFormHeader, UCToolbar toolbar, LinearLayout toolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityScrollContainer = activityScrollContainer;
    this.bannerText = bannerText;
    this.container = container;
    this.footer = footer;
    this.ivFormHeader = ivFormHeader;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }
}
