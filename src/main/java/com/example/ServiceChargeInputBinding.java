/*
 * Abstract binding base that keeps two text views, a container layout and a RecyclerView supplied
 * by a subclass, together with a bindable ServiceChargeInputVm that the subclass binds them to.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import widget.UCTextView;

public abstract class ServiceChargeInputBinding extends ViewDataBinding {

    // views
    @NonNull
    public final UCTextView titleText;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final UCTextView subtitleText;
    // variables
    @Bindable
    protected com.example.ServiceChargeInputVm viewModel;

    /**
     * The four view references are final and are set once here, in the order the subclass passes
     * them, after the ViewDataBinding constructor has run.
     */
    protected ServiceChargeInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , UCTextView titleText
        , ConstraintLayout container
        , RecyclerView list
        , UCTextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.container = container;
        this.list = list;
        this.subtitleText = subtitleText;
    }
}
