/*
 * Abstract holder for a dark toolbar layout, its root, content container, toolbar and action
 * button, plus the NavBarBlackVm they show; the references are fixed at construction, and the
 * abstract setViewModel lets callers set the model without going through setVariable.
 */
package com.example;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.UCCustomButton;
import widget.UCToolbar;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout root;
    public final LinearLayout contentLayout;
    public final UCToolbar toolbar;
    public final UCCustomButton actionButton;
    @Bindable
    protected NavBarBlackVm mViewModel;

    protected ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root
        , LinearLayout contentLayout
        , UCToolbar toolbar
        , UCCustomButton actionButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.actionButton = actionButton;
    }
    public abstract void setViewModel(NavBarBlackVm viewModel);
}
