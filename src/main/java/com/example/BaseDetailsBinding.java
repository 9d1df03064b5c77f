/*
 * Holds typed references to the views of a details layout plus the bindable DetailsViewModel, so
 * callers reach each view through a field. A subclass resolves the views and passes them to the
 * constructor, then fills viewModel and rebinds; this base class binds nothing itself.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import widget.UCCustomButton;
import widget.UCTextView;

public abstract class BaseDetailsBinding extends ViewDataBinding {
    public final UCCustomButton actionButton;
    public final UCTextView captionText;
    public final View dividerBottom;
    public final View dividerTop;
    public final UCTextView footerText;
    public final RecyclerView recyclerList;
    public final UCTextView subtitleText;
    public final UCTextView titleText;
    @Bindable
    protected DetailsViewModel viewModel;
    public final UCTextView valueText;

    /**
     * localFieldCount is the number of observable slots the subclass will register; DetailsBinding
     * passes 3.
     */
    protected BaseDetailsBinding(Object bindingComponent, View view, int localFieldCount, UCTextView titleText, UCTextView subtitleText, UCCustomButton actionButton, View dividerTop, View dividerBottom, UCTextView captionText, UCTextView valueText, RecyclerView recyclerList, UCTextView footerText) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.captionText = captionText;
        this.valueText = valueText;
        this.recyclerList = recyclerList;
        this.footerText = footerText;
    }
}
