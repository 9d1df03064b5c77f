/*
 * Exposes a LokiFooter and a RecyclerView from an inflated layout together with a @Bindable
 * ListViewModel. The constructor only stores the two views passed in by a subclass and leaves all
 * binding to it.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.components.LokiFooter;

public abstract class FooterListBinding extends ViewDataBinding {
    public final LokiFooter footer;
    public final RecyclerView recyclerView;
    @Bindable
    protected ListViewModel model;

    protected FooterListBinding(Object bindingComponent, View view, int localFieldCount, LokiFooter lokiFooter, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.footer = lokiFooter;
        this.recyclerView = recyclerView;
    }
}
