/*
 * Declares the binding for a card layout. Its container row and text view are exposed as final
 * fields, and an ActionListViewModel is bound through setModel, which a subclass must implement
 * along with the rest of the binding.
 */
package com.example;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.UCTextView;

public abstract class ActionTextBinding extends ViewDataBinding {
    public final UCTextView actionText;
    public final LinearLayout container;
    @Bindable
    protected ActionListViewModel model;

    protected ActionTextBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout linearLayout, UCTextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.container = linearLayout;
        this.actionText = textView;
    }

    public abstract void setModel(ActionListViewModel model);
}
