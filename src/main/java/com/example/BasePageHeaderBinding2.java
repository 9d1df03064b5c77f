/*
 * Abstract base for a page with a header view and a linear container, holding the bindable
 * ItemViewModel2. It declares no setter; ActivityUpdateStatusDetailBinding adds setData itself.
 */
package com.example;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.components.LokiPageHeaderView;

public abstract class BasePageHeaderBinding2 extends ViewDataBinding {
  public final LinearLayout container;

  public final LokiPageHeaderView header;

  @Bindable
  protected ItemViewModel2 data;

  protected BasePageHeaderBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, LokiPageHeaderView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.header = header;
  }
}
