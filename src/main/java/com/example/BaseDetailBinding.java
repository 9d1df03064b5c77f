/*
 * Declares the view model and the eight view references shared by the detail layout binding. The
 * subclass constructor casts each view out of its bindings array and hands it to the constructor
 * here. That constructor stores each view in a final public field once ViewDataBinding is set up.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.FlatCardView;
import com.welbevia.loki.widgets.components.LokiFooter;
import com.welbevia.loki.widgets.components.selectableCard.SelectableWidgetsView;

import widget.UCToolbar;

public abstract class BaseDetailBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and read at the start of each executeBindings pass;
     * it may be null.
     */
    @Bindable
    protected DetailViewModel2 viewModel;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LokiFooter footer;
    @NonNull
    public final FlatCardView flatCard;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LokiTextView titleText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SelectableWidgetsView selectableWidgets;
    @NonNull
    public final UCToolbar toolbar;

    /**
     * localFieldCount is handed to ViewDataBinding as the number of observable slots;
     * DetailBinding passes 5, one per LiveData it registers.
     */
    protected BaseDetailBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , ConstraintLayout rootLayout
        , LokiFooter footer
        , FlatCardView flatCard
        , NestedScrollView scrollView
        , LokiTextView titleText
        , RecyclerView recyclerView
        , SelectableWidgetsView selectableWidgets
        , UCToolbar toolbar) {
            super(bindingComponent, root, localFieldCount);
            this.rootLayout = rootLayout;
            this.footer = footer;
            this.flatCard = flatCard;
            this.scrollView = scrollView;
            this.titleText = titleText;
            this.recyclerView = recyclerView;
            this.selectableWidgets = selectableWidgets;
            this.toolbar = toolbar;
    }
}
