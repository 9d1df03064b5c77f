/*
 * Abstract data-binding base for a footer layout: it holds five non-null view references and a
 * bindable EducativeLeadVm variable, which a subclass sets and binds. The constructor passes the
 * binding component, root view and local field count to ViewDataBinding, then stores each view in
 * its final field.
 */
package com.example;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.IconTextView;
import widget.UCTextView;

public abstract class FooterBindingBase extends ViewDataBinding {
    // views
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final IconTextView iconText;
    @NonNull
    public final UCTextView titleText;
    @NonNull
    public final UCTextView actionText;

    // variables
    @Bindable
    protected EducativeLeadVm viewModel;

    protected FooterBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout
        , ConstraintLayout containerLayout
        , IconTextView iconText
        , UCTextView titleText
        , UCTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = frameLayout;
        this.cardLayout = containerLayout;
        this.iconText = iconText;
        this.titleText = titleText;
        // The constructor parameter named subtitleText is the view that the public actionText
        // field holds.
        this.actionText = subtitleText;
    }
}
