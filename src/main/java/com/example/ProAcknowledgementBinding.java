/*
 * Declares the action button, title text and list of an acknowledgement dialog layout, plus the
 * bound ProAcknowledgementDialogVm. The constructor passes the root and field count to the data
 * binding base class, then stores the views it is given.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding with an action button, a title and a list, bound to one
 * ProAcknowledgementDialogVm.
 */
public abstract class ProAcknowledgementBinding extends ViewDataBinding {

    @NonNull
    public final widget.UCButton actionButton;
    @NonNull
    public final widget.UCTextView titleView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemList;
    /**
     * Read by the subclass's executeBindings; its setter marks the binding dirty.
     */
    @Bindable
    protected com.example.ProAcknowledgementDialogVm viewModel;

    protected ProAcknowledgementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , widget.UCButton actionButton
        , widget.UCTextView titleView
        , androidx.recyclerview.widget.RecyclerView itemList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.itemList = itemList;
    }

}
