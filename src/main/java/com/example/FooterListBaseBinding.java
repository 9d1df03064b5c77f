/*
 * Holds the footer and recycler view references of a footer-plus-list layout and its bindable view
 * model, for a subclass that binds them.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.components.LokiFooter;

public abstract class FooterListBaseBinding extends ViewDataBinding {
    @NonNull
    public final LokiFooter footer;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The subclass setter assigns this field and then schedules the rebind that reads it.
     */
    @Bindable
    protected com.example.OrderSuccessVm mViewModel;

    protected FooterListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LokiFooter footer, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footer = footer;
        this.recyclerView = recyclerView;
    }
}
