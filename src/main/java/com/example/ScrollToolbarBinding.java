/*
 * Declares the views of a screen with a toolbar container, a scrollable content area, a divider, a
 * title and an action button, plus the ConfirmGasVm field that a subclass binds.
 */
package com.example;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.UCCustomButton;
import widget.UCTextView;
import widget.UCToolbar;

public abstract class ScrollToolbarBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout contentContainer;

    /**
     * The divider is typed as a plain View, so any kind of view can fill this slot.
     */
    @NonNull
    public final android.view.View divider;

    @NonNull
    public final widget.UCCustomButton actionButton;

    @NonNull
    public final android.widget.ScrollView scrollContainer;

    @NonNull
    public final widget.UCTextView titleView;

    @NonNull
    public final widget.UCToolbar toolbar;

    @NonNull
    public final android.widget.LinearLayout toolbarContainer;

    // variables
    @Bindable
    protected ConfirmGasVm viewModel;

    /**
     * titleView is the first view argument even though it is declared later. contentContainer and
     * toolbarContainer share a type, so only their position separates them.
     */
    protected ScrollToolbarBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount, final UCTextView titleView,
                                   final LinearLayout contentContainer, final View divider, final UCCustomButton actionButton, final ScrollView scrollContainer,
                                   final UCToolbar toolbar, final LinearLayout toolbarContainer) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.contentContainer = contentContainer;
        this.divider = divider;
        this.actionButton = actionButton;
        this.scrollContainer = scrollContainer;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;

    }

}
