/*
 * Keeps the container, divider and title views handed in by DividerBinding's constructor, together
 * with the bindable HeadingListVm model.
 */
package com.example;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.UCTextView;

public abstract class DividerBindingBase extends ViewDataBinding {

    protected DividerBindingBase(Object bindingComponent, View root, int localFieldCount
            , @NonNull LinearLayout container
            , @NonNull View divider
            , @NonNull UCTextView title
            ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.divider = divider;
        this.title = title;
    }

    /**
     * Declared abstract so callers holding the base type can set the model. DividerBinding's
     * override marks the model dirty and schedules a rebind.
     */
    public abstract void setModel(HeadingListVm Model);

    @Bindable
    protected HeadingListVm model;


    public final LinearLayout container;
    public final View divider;
    public final UCTextView title;
}
