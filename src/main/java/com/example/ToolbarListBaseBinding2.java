/*
 * Holds the footer, toolbar and recycler view references of a toolbar-and-list layout and its
 * bindable view model for a concrete subclass that binds them.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.components.LokiFooter;

import widget.UCToolbar;

public abstract class ToolbarListBaseBinding2 extends ViewDataBinding {
    @NonNull
    public final LokiFooter footer;
    @NonNull
    public final UCToolbar toolbar;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The subclass setter assigns this field before it schedules a rebind.
     */
    @Bindable
    protected com.example.PracticalAssessmentVm mViewModel;

    protected ToolbarListBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount, LokiFooter footer, UCToolbar toolbar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footer = footer;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }
}
