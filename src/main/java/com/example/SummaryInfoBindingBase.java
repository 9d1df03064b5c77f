/*
 * Exposes a LinearLayout root, an icon view and a text view as public final fields, assigned once
 * from the constructor in the order root, icon, text. It holds no bindable variable, so subclasses
 * have nothing to set.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryInfoBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final widget.IconTextView iconView;
    @NonNull
    public final com.welbevia.loki.widgets.atoms.LokiTextView textView;

    protected SummaryInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout rootLayout,
        widget.IconTextView iconView,
        com.welbevia.loki.widgets.atoms.LokiTextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.textView = textView;
    }

}
