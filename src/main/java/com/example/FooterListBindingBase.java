/*
 * Abstract base for a data binding over a layout with a footer view and a list view. It holds the
 * two view references, which are fixed at construction, and a bindable view model field that
 * subclasses set and read.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.components.LokiFooter;

public abstract class FooterListBindingBase extends ViewDataBinding {
    @Bindable
    protected ProductFeedbackFragmentVm viewModel;

    public final LokiFooter footerView;
    public final RecyclerView recyclerView;

    protected FooterListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LokiFooter footerView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerView = footerView;
        this.recyclerView = recyclerView;
    }
}
