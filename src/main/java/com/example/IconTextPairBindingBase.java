/*
 * Exposes an icon view, its LinearLayout container and a text view as public final fields, filled
 * once by the subclass constructor. The constructor's parameter order is icon, layout, text, and
 * callers must match it.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextPairBindingBase extends ViewDataBinding {

    @NonNull
    public final widget.IconTextView iconView;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final com.welbevia.loki.widgets.atoms.LokiTextView textView;

    protected IconTextPairBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        widget.IconTextView iconView,
        android.widget.LinearLayout linearLayout,
        com.welbevia.loki.widgets.atoms.LokiTextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.linearLayout = linearLayout;
        this.textView = textView;
    }

}
