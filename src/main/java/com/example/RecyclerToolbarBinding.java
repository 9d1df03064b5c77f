/*
 * Declares the views of a screen with a toolbar, title and subtitle texts, an action button, a
 * list and an empty-state text, plus the LowInventoryListingViewModel field that a subclass binds.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import widget.UCCustomButton;
import widget.UCTextView;
import widget.UCToolbar;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {

    public final widget.UCCustomButton actionButton;

    public final widget.UCTextView titleText;

    public final widget.UCTextView subtitleText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final widget.UCTextView emptyText;

    @NonNull
    public final widget.UCToolbar toolbar;

    // variables
    @Bindable
    protected LowInventoryListingViewModel viewModel;

    /**
     * Stores the views exactly as passed. Callers supply them in this order: action button, the
     * two texts, recyclerView, emptyText, and the toolbar last.
     */
    protected RecyclerToolbarBinding(Object bindingComponent, View root, final int localFieldCount, final UCCustomButton actionButton, final UCTextView titleText,
                                     final UCTextView subtitleText, final RecyclerView recyclerView,
                                     final UCTextView emptyText, final UCToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
    }

}
