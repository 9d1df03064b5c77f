/*
 * Holds the footer, text stack, selectable widgets and toolbar of a toolbar layout, plus a
 * @Bindable SlotSelectionViewModel, as an abstract base. A concrete binding passes the views in
 * already cast through the protected constructor.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;

/**
 * Generated superclass of {@see ToolbarLayoutBinding}
 *
 * @hide
 */
public abstract class ToolbarLayoutBase extends androidx.databinding.ViewDataBinding {
    
    public final com.welbevia.loki.widgets.components.LokiFooter footer;
    public final com.welbevia.loki.widgets.components.TextStack textStack;
    public final com.welbevia.loki.widgets.components.selectableCard.SelectableWidgetsView selectableWidgets;
    public final widget.UCToolbar toolbar;
    @Bindable
    protected com.example.SlotSelectionViewModel viewModel;
    
    /**
     * After super runs, each view is stored once in a final field.
     */
    protected ToolbarLayoutBase(Object _bindingComponent, View _root, int _localFieldCount
        , com.welbevia.loki.widgets.components.LokiFooter footer
        , com.welbevia.loki.widgets.components.TextStack textStack
        , com.welbevia.loki.widgets.components.selectableCard.SelectableWidgetsView selectableWidgets
        , widget.UCToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footer = footer;
        this.textStack = textStack;
        this.selectableWidgets = selectableWidgets;
        this.toolbar = toolbar;
    }

}
