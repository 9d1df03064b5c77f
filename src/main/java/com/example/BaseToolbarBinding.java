package com.example;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.UCToolbar;

/**
 * Base for the toolbar container layout. It holds the TestManager and the three views that the
 * subclass casts from its bindings array.
 */
public abstract class BaseToolbarBinding extends ViewDataBinding {

    @Bindable
    protected TestManager viewModel;
    // views
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final UCToolbar toolbar;

    protected BaseToolbarBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , LinearLayout containerLayout
        , RelativeLayout contentLayout
        , UCToolbar toolbar) {
            // localFieldCount is the number of LiveData fields the subclass observes. It sizes the
            // binding's listener slots.
            super(bindingComponent, root, localFieldCount);
            this.containerLayout = containerLayout;
            this.contentLayout = contentLayout;
            this.toolbar = toolbar;
    }
}
