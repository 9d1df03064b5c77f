/*
 * Base binding that exposes an icon-text view, a separator, a RecyclerView and a text stack as
 * public final fields, with a bindable DisplayRefundDetailVm for a subclass to read. The
 * constructor passes the binding component, root and observable-field count to ViewDataBinding and
 * stores the four views.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.atoms.LokiSeparator;
import com.welbevia.loki.widgets.components.LokiIconTextView;
import com.welbevia.loki.widgets.components.TextStack;

public abstract class ItemStackBaseBinding extends ViewDataBinding {

    public final LokiIconTextView icon;

    public final LokiSeparator separator;

    public final RecyclerView list;

    public final TextStack textStack;

    @Bindable
    protected DisplayRefundDetailVm item;

    protected ItemStackBaseBinding(final Object bindingComponent, final View root, final int localFieldCount, final LokiIconTextView icon, final LokiSeparator separator, final RecyclerView list, final TextStack textStack) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.separator = separator;
        this.list = list;
        this.textStack = textStack;
    }
}
