/*
 * Holds the ListViewModel4 variable and the footer, recycler view and toolbar references that
 * RecyclerFooterBinding passes up from its bindings array.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.components.LokiFooter;

import widget.UCToolbar;

public abstract class BaseRecyclerToolbarBinding extends ViewDataBinding {

    @Bindable
    protected ListViewModel4 viewModel;
    // views
    @NonNull
    public final LokiFooter footer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final UCToolbar toolbar;

    /**
     * RecyclerFooterBinding passes a field count of 2 to ViewDataBinding: one slot for the items
     * LiveData and one for the footer state.
     */
    protected BaseRecyclerToolbarBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , LokiFooter footer
        , RecyclerView recyclerView
        , UCToolbar toolbar) {
            super(bindingComponent, root, localFieldCount);
            this.footer = footer;
            this.recyclerView = recyclerView;
            this.toolbar = toolbar;
    }
}
