/*
 * Declares the views and model slot for the video list section that
 * LayoutTestScoreCardVideoListBinding implements. The subclass supplies the view instances and the
 * setViewModel logic, and getViewModel returns whatever that setter last stored.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import widget.UCTextView;

/**
 * Base for a titled list section with a divider, a RecyclerView and a title text, bound to a
 * ScoreCardVideoListVm.
 */
public abstract class DividerBindingBase2 extends ViewDataBinding {

    @Bindable
    protected ScoreCardVideoListVm viewModel;

    /**
     * localFieldCount is the number of observed slots the subclass watches; the video list binding
     * passes 1 for its title LiveData.
     */
    protected DividerBindingBase2(Object bindingComponent, View root, int localFieldCount
        , View divider
        , RecyclerView recyclerView
        , UCTextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    /**
     * The shown implementation stores the model, sets dirty bit 0x2, notifies BR.viewModel and
     * requests a rebind.
     */
    public abstract void setViewModel(@Nullable ScoreCardVideoListVm viewModel);

    @Nullable
    public ScoreCardVideoListVm getViewModel() {
        return viewModel;
    }

    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final UCTextView titleText;

}
