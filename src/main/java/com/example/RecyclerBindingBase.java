/*
 * Holds the RecyclerView and the bindable model slot for LayoutTestScoreCardQuestionListBinding,
 * which supplies setViewModel and the binding logic. getViewModel returns the model last stored by
 * that setter.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for list bindings whose only view is a RecyclerView fed from an ScoreCardQuestionListVm.
 */
public abstract class RecyclerBindingBase extends ViewDataBinding {

    @Bindable
    protected ScoreCardQuestionListVm viewModel;

    protected RecyclerBindingBase(Object bindingComponent, View root, int localFieldCount
        , RecyclerView listView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
    }

    /**
     * The shown implementation stores the model, sets dirty bit 0x1, notifies BR.viewModel and
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ScoreCardQuestionListVm viewModel);

    @Nullable
    public ScoreCardQuestionListVm getViewModel() {
        return viewModel;
    }

    @NonNull
    public final RecyclerView listView;

}
