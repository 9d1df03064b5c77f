/*
 * Base binding that holds the icon, label and list views plus the bindable DisplayItemStatusVm.
 * Its constructor only passes the binding component, root and observable-field count to
 * ViewDataBinding and stores the three views for a subclass to bind.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.atoms.LokiIconView;
import com.welbevia.loki.widgets.atoms.LokiTextView;

public abstract class IconTextBaseBinding extends ViewDataBinding {

    public final LokiIconView icon;

    public final LokiTextView label;

    public final RecyclerView list;

    @Bindable
    protected DisplayItemStatusVm item;

    protected IconTextBaseBinding(final Object bindingComponent, final View root, final int localFieldCount, final LokiIconView icon, final LokiTextView label, final RecyclerView list) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.label = label;
        this.list = list;
    }
}
