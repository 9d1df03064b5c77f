/*
 * Holds the icon view and web view references of a web view layout, plus the @Bindable
 * FulfilmentWebViewVm; a concrete subclass supplies the views and does the binding.
 */
package com.example;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.IconTextView;

public abstract class WebViewBaseBinding extends ViewDataBinding {
  public final IconTextView iconView;

  public final WebView webView;

  @Bindable
  protected FulfilmentWebViewVm viewModel;

  protected WebViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView iconView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.webView = webView;
  }
}
