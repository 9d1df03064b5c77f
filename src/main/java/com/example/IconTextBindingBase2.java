/*
 * Exposes an icon view and a text view as public final fields for its subclass to fill from the
 * mapped views. It holds no bindable variable and no setter.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBindingBase2 extends ViewDataBinding {

    @NonNull
    public final widget.IconTextView iconView;
    @NonNull
    public final com.welbevia.loki.widgets.atoms.LokiTextView textView;

    protected IconTextBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
        widget.IconTextView iconView,
        com.welbevia.loki.widgets.atoms.LokiTextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.textView = textView;
    }

}
