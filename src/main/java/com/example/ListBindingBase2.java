/*
 * Exposes a button, a text view, a LinearLayout root, a RecyclerView and a divider view, plus a
 * bindable DetailListVm that subclasses set through setListState.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListBindingBase2 extends ViewDataBinding {

    @NonNull
    public final widget.UCButton button;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.view.View divider;

    @Bindable
    protected DetailListVm listState;

    /**
     * The constructor takes the divider before the recycler view, unlike the field declaration
     * order, so callers must pass the views in this parameter order rather than the field order.
     */
    protected ListBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
        widget.UCButton button,
        android.widget.TextView textView,
        android.widget.LinearLayout rootLayout,
        android.view.View divider,
        androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.textView = textView;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.recyclerView = recyclerView;
    }
    public abstract void setListState(@Nullable DetailListVm ListState);

}
