/*
 * Wraps a layout made of a single FrameLayout, exposed as container, and declares a @Bindable
 * FrameContainerModel; the constructor only stores the given frame.
 */
package com.example;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FrameOnlyBinding extends ViewDataBinding {
    public final FrameLayout container;
    @Bindable
    protected FrameContainerModel model;

    protected FrameOnlyBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout container) {
        super(bindingComponent, view, localFieldCount);
        this.container = container;
    }
}
