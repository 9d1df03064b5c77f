/*
 * Abstract data-binding base that only keeps a scroll view and the LinearLayout inside it. It
 * declares no bound variable, so ScrollContainerBinding fills both from its layout and binds
 * nothing.
 */
package com.example;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseScrollBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final ScrollView scrollView;

  protected BaseScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.scrollView = scrollView;
  }

}
