/*
 * Abstract binding that exposes seven views: a RecyclerView, a NestedScrollView, a footer, a text
 * stack, a selectable widgets view, a title text and a page header. It also holds a bindable
 * DaySlotSelectionVm. The constructor stores each view, and the toolbar argument becomes
 * pageHeader. A concrete subclass supplies the views from its layout and sets viewModel before
 * binding.
 */
package com.example;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.LokiFooter;
import com.welbevia.loki.widgets.components.LokiPageHeaderView;
import com.welbevia.loki.widgets.components.TextStack;

public abstract class ScheduleBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final LokiFooter footer;
    public final TextStack textStack;
    public final com.welbevia.loki.widgets.components.selectableCard.SelectableWidgetsView selectableWidgets;
    public final LokiTextView titleText;
    public final LokiPageHeaderView pageHeader;
    @Bindable
    protected DaySlotSelectionVm viewModel;

    /**
     * A subclass passing views from its bindings array must match each slot to the parameter of
     * that type, since the casts are done at the call site.
     */
    protected ScheduleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, NestedScrollView scrollView, LokiFooter footer, TextStack textStack, com.welbevia.loki.widgets.components.selectableCard.SelectableWidgetsView selectableWidgets, LokiTextView titleText, LokiPageHeaderView toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.footer = footer;
        this.textStack = textStack;
        this.selectableWidgets = selectableWidgets;
        this.titleText = titleText;
        this.pageHeader = toolbar;
    }
}
