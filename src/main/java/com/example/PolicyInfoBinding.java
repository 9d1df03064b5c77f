/*
 * Declares four text views for a policy information row and the bound PolicyInfoVm. setInfo is
 * left abstract so the concrete subclass decides how a new value triggers a rebind.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PolicyInfoBinding extends ViewDataBinding {

    @NonNull
    public final widget.UCTextView titleView;
    @NonNull
    public final widget.UCTextView subtitleView;
    @NonNull
    public final widget.UCTextView valueView;
    @NonNull
    public final widget.UCTextView amountView;
    /**
     * Stored by the subclass's setInfo and read on each executeBindings pass.
     */
    @Bindable
    protected com.example.PolicyInfoVm info;

    protected PolicyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , widget.UCTextView titleView2
        , widget.UCTextView subtitleView
        , widget.UCTextView valueView
        , widget.UCTextView amountView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The constructor parameter titleView2 fills the titleView field.
        this.titleView = titleView2;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.amountView = amountView;
    }
    /**
     * Callers set the row's data here. In the subclass, setVariable with the viewModel id also
     * routes to this method.
     */
    public abstract void setInfo(@Nullable com.example.PolicyInfoVm info);

}
